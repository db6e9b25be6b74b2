/*
 * Mutable holder of a session id, source, destination, action, time, result and random as strings,
 * plus a JSONObject arg. Each string field has a getter and a setter that pass the value through
 * unchanged.
 */
package cn.com.oblenex.star.cloudtalk.general.cloud.talkback;

import org.json.JSONObject;

/**
 * One signalling message between the app and a door station (JSON fields of the same names).
 */
public class CloudMessage {
    private String sessionId;
    private String source;
    private String destination;
    private String action;
    /**
     * time is kept as a string and is not parsed into a date here.
     */
    private String time;
    private String result;
    private String random;
    /**
     * setArg keeps the reference it is given, so this JSONObject is shared with the caller rather
     * than copied.
     */
    private JSONObject arg;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getRandom() {
        return random;
    }

    public void setRandom(String random) {
        this.random = random;
    }

    /** the whole message as received */
    public void setArg(JSONObject arg) {
        this.arg = arg;
    }
}
