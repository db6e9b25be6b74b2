package cn.com.oblenex.star.cloudtalk.general.cloud.talkback;

import org.json.JSONObject;

/**
 * EventBus event between the screens and TalkBackManager; EVENT_TYPE names what happened.
 */
public class TalkBackEvent {
    private final JSONObject message;

    public TalkBackEvent(JSONObject message) {
        this.message = message;
    }

    public JSONObject getMessage() {
        return message;
    }
}
