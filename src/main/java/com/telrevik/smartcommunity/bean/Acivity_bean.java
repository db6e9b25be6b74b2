/*
 * Holds an activity list reply: status, msg and a list of DataBean entries with id, title, image,
 * times, address, number and sign_num.
 */
package com.telrevik.smartcommunity.bean;

import java.util.List;

/**
 * 社区活动列表（getdata_Acivity）
 */
public class Acivity_bean {
    private int status;
    private String msg;
    /**
     * data stays null if it is never set, so callers should test it before iterating.
     */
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

    /**
     * Unlike the envelope, entries have getters only, so their values cannot be changed through
     * this class.
     */
    public static class DataBean {
        private int id;
        private String title;
        private String image;
        private String start_at;
        private String end_at;
        private String address;
        private int number;
        private int sign_num;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getStart_at() {
            return start_at;
        }

        public String getEnd_at() {
            return end_at;
        }

        public String getAddress() {
            return address;
        }

        public int getNumber() {
            return number;
        }

        public int getSign_num() {
            return sign_num;
        }
    }
}
