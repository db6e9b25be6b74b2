/*
 * Holds a reply whose data carries an int id and a code string beside status and message. id reads
 * 0 and code_str reads null when unset, and getData returns null if no data part was set, so
 * callers check it before reading either.
 */
package com.telrevik.smartcommunity.bean;

/**
 * A visitor pass with its QR code string.
 */
public class Visitor_bean {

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

        private int id;
        private String code_str;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCode_str() {
            return code_str;
        }

        public void setCode_str(String code_str) {
            this.code_str = code_str;
        }
    }
}
