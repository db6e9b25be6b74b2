package cn.com.oblenex.star.cloudtalk;

import android.app.Application;

import cn.com.oblenex.star.cloudtalk.general.cloud.channel.call.CloudCall;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.CloudServerManage;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.ICloudServerStateListener;
import cn.com.oblenex.star.cloudtalk.general.cloud.talkback.CloudRemoteInfo;
import cn.com.oblenex.star.cloudtalk.general.cloud.talkback.CloudTalkBackControl;
import cn.com.oblenex.star.cloudtalk.general.cloud.talkback.ICloudTalkBack;
import cn.com.oblenex.star.cloudtalk.general.cloud.talkback.TalkBackEvent;
import cn.com.oblenex.star.cloudtalk.general.cloud.talkback.TalkBackManager;
import cn.com.oblenex.star.cloudtalk.general.configuration.ConfigManage;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entry of the intercom client: init sets it up once from the Application; the user commands are
 * posted to TalkBackManager as TalkBackEvents.
 */
public class CloudTalk_Sdk {

    private static CloudCall call;
    private static ICloudTalkBack talkBackCallback;

    /**
     * Sets the client up once per process; a later call (a new Application) only replaces the
     * configuration's context and talkBack. talkBack rings, names rooms and hears results; when it
     * is also an ICloudServerStateListener it hears the login state (kick, token expiry).
     */
    public static synchronized void init(Application application, ICloudTalkBack talkBack) {
        ConfigManage.init(application);
        if (call == null) {
            call = new CloudCall();
            TalkBackManager.getInstance().setCloudCall(call);
            CloudTalkBackControl.getInstance().setiCloudInterface(call);
        }
        if (talkBackCallback instanceof ICloudServerStateListener) {
            CloudServerManage.getInstance().removeiCloudServerStateListener((ICloudServerStateListener) talkBackCallback);
        }
        talkBackCallback = talkBack;
        TalkBackManager.getInstance().setTalkBackCallback(talkBack);
        CloudTalkBackControl.getInstance().setiCloudTalkBack(talkBack);
        if (talkBack instanceof ICloudServerStateListener) {
            CloudServerManage.getInstance().setiCloudServerStateListener((ICloudServerStateListener) talkBack);
        }
    }

    public static void monitor(CloudRemoteInfo remoteInfo) {
        post("USER_MONITOR_EVENT", "DEST", remoteInfo);
    }

    public static void pick() {
        post("USER_PICK_EVENT", null, null);
    }

    /** flag true ends the session at once, false waits for the door station's reply */
    public static void handUp(boolean flag, String type) {
        try {
            JSONObject message = new JSONObject();
            message.put("EVENT_TYPE", "USER_HAND_UP");
            message.put("FLAG", flag);
            message.put("TYPE", type);
            EventBus.getDefault().post(new TalkBackEvent(message));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void unlock() {
        post("USER_UNLOCK", null, null);
    }

    /** ends the current session so that a new call can be taken */
    public static void changeToNewCall() {
        handUp(true, "HandUp Change To New Call");
    }

    private static void post(String type, String key, Object value) {
        try {
            JSONObject message = new JSONObject();
            message.put("EVENT_TYPE", type);
            if (key != null) {
                message.put(key, value);
            }
            EventBus.getDefault().post(new TalkBackEvent(message));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
