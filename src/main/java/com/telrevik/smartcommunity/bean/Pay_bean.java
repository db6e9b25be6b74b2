/*
 * Holds a reply whose data carries one prepay_id string beside status and message. getData returns
 * null when no data part was set, and getPrepay_id returns null when its field was never set, so
 * check both before use.
 */
package com.telrevik.smartcommunity.bean;

/**
 * Alipay order: prepay_id holds the order string for PayTask.
 */
public class Pay_bean {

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

        private String prepay_id;

        public String getPrepay_id() {
            return prepay_id;
        }

        public void setPrepay_id(String prepay_id) {
            this.prepay_id = prepay_id;
        }
    }
}
