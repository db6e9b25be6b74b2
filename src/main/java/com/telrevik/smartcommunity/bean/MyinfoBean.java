/*
 * Holds a reply with a nickname, a name, an is_bind_wx flag and the is_open flag. is_open is the
 * only data field with a setter, so it is the one data value a caller can change after the reply
 * is built. The rest are read-only here and read 0 or null when absent.
 */
package com.telrevik.smartcommunity.bean;

/**
 * The resident's own settings; is_open 1 means chat is open.
 */
public class MyinfoBean {

    private int status;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int is_open;
        private String nick;
        private String name;
        private int is_bind_wx;

        public String getNick() {
            return nick;
        }

        public String getName() {
            return name;
        }

        public int getIs_bind_wx() {
            return is_bind_wx;
        }

        public int getIs_open() {
            return is_open;
        }

        public void setIs_open(int is_open) {
            this.is_open = is_open;
        }
    }
}
