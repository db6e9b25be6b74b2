/*
 * Holds a reply whose data carries one code string beside status and message. The string is stored
 * exactly as set, with no length or format check, and getData returns null when no data part was
 * set.
 */
package com.telrevik.smartcommunity.bean;

/**
 * The door QR code string of a house.
 */
public class QR_bean {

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

        private String code_str;

        public String getCode_str() {
            return code_str;
        }

        public void setCode_str(String code_str) {
            this.code_str = code_str;
        }
    }
}
