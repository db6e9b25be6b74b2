/*
 * Holds a reply whose data carries ver_num and numeric, both strings, beside status and message.
 */
package com.telrevik.smartcommunity.bean;

/**
 * Latest app version; ver_num is a whole number held in a string.
 */
public class Version_bean {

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

        /**
         * Comparing it as a number needs Integer.parseInt, which throws NumberFormatException on
         * null or non-digit text. Compared as strings, "9" sorts after "10".
         */
        private String ver_num;
        /**
         * numeric is also a string, with no parsing done here.
         */
        private String numeric;

        public String getVer_num() {
            return ver_num;
        }

        public void setVer_num(String ver_num) {
            this.ver_num = ver_num;
        }

        public String getNumeric() {
            return numeric;
        }

        public void setNumeric(String numeric) {
            this.numeric = numeric;
        }
    }
}
