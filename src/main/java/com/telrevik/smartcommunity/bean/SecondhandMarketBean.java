/*
 * Holds a reply whose data carries a title, price, classification and old_and_new, all strings.
 * Only status and msg have setters. data and its fields have getters alone, so they stay null
 * unless written by reflection.
 */
package com.telrevik.smartcommunity.bean;

/**
 * Second-hand market entry.
 */
public class SecondhandMarketBean {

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

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        /**
         * Price kept as text; parse it before any arithmetic.
         */
        private String price;
        private String classification;
        private String old_and_new;

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getClassification() {
            return classification;
        }

        public String getOld_and_new() {
            return old_and_new;
        }
    }
}
