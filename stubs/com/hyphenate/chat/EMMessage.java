// Stand-in for the Hyphenate chat SDK (com.hyphenate.chat): one chat message (text only here),
// with its sender, receiver, extension attributes, send status and unread flag.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

import java.util.LinkedHashMap;
import java.util.Map;

public class EMMessage {
    /**
     * Only text messages exist here, unlike the SDK, which also has image, voice, video, location,
     * file and command messages.
     */
    public enum Type { TXT }

    public enum Status { CREATE, INPROGRESS, SUCCESS, FAIL }

    private String from;
    private String to;
    private final EMMessageBody body;
    private final Type type;
    private final Map<String, String> attributes = new LinkedHashMap<>();
    private final long msgTime = System.currentTimeMillis();
    private boolean unread = true;
    private Status status = Status.CREATE;
    private EMCallBack statusCallback;

    private EMMessage(Type type, EMMessageBody body) {
        this.type = type;
        this.body = body;
    }

    /** A text message from the logged-in user to username. */
    public static EMMessage createTxtSendMessage(String content, String username) {
        EMMessage m = new EMMessage(Type.TXT, new EMTextMessageBody(content));
        m.from = EMClient.getInstance().getCurrentUser();
        m.to = username;
        m.unread = false;
        return m;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public Type getType() {
        return type;
    }

    public long getMsgTime() {
        return msgTime;
    }

    /**
     * Only string values can be stored here, unlike the SDK, which also stores int, long, boolean
     * and JSON attributes.
     */
    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public String getStringAttribute(String key, String defaultValue) {
        String v = attributes.get(key);
        return v == null ? defaultValue : v;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public Status status() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        this.statusCallback = callback;
    }

    EMCallBack getMessageStatusCallback() {
        return statusCallback;
    }

    @Override
    public String toString() {
        return "msg{from:" + from + ", to:" + to + " body:" + body + " ext:" + attributes + "}";
    }
}
