/*
 * Holds a reply whose data carries an order id and a type, both as strings, beside the status and
 * message. Every field is a getter and setter pair with no checks.
 */
package com.telrevik.smartcommunity.bean;

/**
 * The payment order made for a repair order.
 */
public class PayMentBean {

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

        private String order_id;
        /**
         * type is a String here, while MyHoure_bean and RepariWeb_bean hold type as an int, so
         * comparisons must use equals, not ==.
         */
        private String type;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
