/*
 * Holds a reply listing neighbours, each with a username, an avatar and a nickname. Every field
 * has a getter and setter pair and does no checking.
 */
package com.telrevik.smartcommunity.bean;

import java.util.List;

/**
 * Neighbours of the community (chat users). nick may be a string or null.
 */
public class Neighbourhood_bean {

    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String username;
        private String avatar;
        /**
         * Typed Object so that both a string and null fit. Check instanceof String before casting,
         * because any other type throws ClassCastException on the cast, and String.valueOf on a
         * null nick gives the text "null".
         */
        private Object nick;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public Object getNick() {
            return nick;
        }

        public void setNick(Object nick) {
            this.nick = nick;
        }
    }
}
