/*
 * Message passed through EventBus, where subscribers act on the int type. In the code here, type 1
 * makes the activity detail screen reload and type 4 is posted after a repair is submitted.
 * message, title and nick start null.
 */
package com.telrevik.smartcommunity.eventbus;

/**
 * EventBus 消息，订阅者按 type 区分
 */
public class EventbusMessage {
    private int type;
    private String message;
    private String title;
    private String nick;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }
}
