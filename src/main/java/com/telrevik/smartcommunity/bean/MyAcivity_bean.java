/*
 * Holds the activity reply as status, msg and a list of DataBean items, each with five fields
 * exposed through getters only.
 */
package com.telrevik.smartcommunity.bean;

import java.util.List;

/**
 * The resident's activities.
 */
public class MyAcivity_bean {

    private int status;
    private String msg;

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

    /**
     * data has a getter but no setter, so it is filled only by code that writes the field
     * directly, and it reads null otherwise.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * id reads 0 when unset, and title, time, address and image are Strings kept as received.
     */
    public static class DataBean {
        private int id;
        private String title;
        private String time;
        private String address;
        private String image;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        public String getAddress() {
            return address;
        }

        public String getImage() {
            return image;
        }
    }
}
