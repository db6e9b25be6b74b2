/*
 * Turns a raw JSON text message into a CloudMessage and hands it to one registered
 * MessageListener. The full parsed JSONObject is attached as the message's arg, so fields the
 * CloudMessage mapping lacks are still reachable.
 */
package cn.com.oblenex.star.cloudtalk.general.cloud.talkback;

import com.alibaba.fastjson.JSON;

import org.json.JSONException;
import org.json.JSONObject;

public class TalkBackParser {

    private final String tag = TalkBackParser.class.getSimpleName();

    private TalkBackParser() {
    }

    private static TalkBackParser instance;

    public static TalkBackParser getInstance() {
        synchronized (TalkBackParser.class) {
            if (instance == null) {
                instance = new TalkBackParser();
            }
        }
        return instance;
    }

    public interface MessageListener {

        int onMessage(CloudMessage message);

    }


    private MessageListener listener = null;


    /**
     * Parses the same text twice, once with fastjson into the bean and once with org.json for the
     * arg. A failure in either logs and returns without calling the listener.
     */
    public void parseMessage(String message) {
        CloudMessage cloudMessage = new CloudMessage();
        try {
            cloudMessage = JSON.parseObject(message, CloudMessage.class);
            JSONObject jsonObject = new JSONObject(message);
            cloudMessage.setArg(jsonObject);

        } catch (JSONException | com.alibaba.fastjson.JSONException e) {
            e.printStackTrace();
            return;
        }

        if (listener != null) {
            listener.onMessage(cloudMessage);
        }
    }

    public void setListener(MessageListener listener) {
        this.listener = listener;
    }


}
