/*
 * Wraps the renewal order reply: status and msg beside a DataBean that carries the order as an int
 * id and a String number.
 */
package com.telrevik.smartcommunity.bean;

/**
 * The order made for a carport renewal.
 */
public class CarRenewal {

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
         * order_id reads 0 and order_num reads null until set, so an order that was never filled
         * shows as 0 and null.
         */
        private int order_id;
        private String order_num;

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }
    }
}
