/*
 * Models one payment order as status, msg and a flat DataBean of nine fields. Seven are Strings
 * kept as text, dates and amounts alike, and two, months and pay_way, are ints that read 0 until
 * set. A caller reads getData() once and then the fields; data is null until set.
 */
package com.telrevik.smartcommunity.bean;

/**
 * One parking payment order.
 */
public class DetailBean {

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

        private String carport_number;
        /**
         * start_at and end_at are separate Strings, and this class does not check that end_at
         * comes after start_at.
         */
        private String start_at;
        private String end_at;
        private String order_num;
        /**
         * months is an int, so a reply that never sets it reads 0, which cannot be told apart from
         * an explicit zero.
         */
        private int months;
        /**
         * pay_way is a bare int code with no mapping in this class, so its values have to be read
         * by whatever code set them.
         */
        private int pay_way;
        private String cost_type;
        private String finish_time;
        /**
         * pay_count is text, so it has to be parsed before any arithmetic.
         */
        private String pay_count;

        public String getCarport_number() {
            return carport_number;
        }

        public void setCarport_number(String carport_number) {
            this.carport_number = carport_number;
        }

        public String getStart_at() {
            return start_at;
        }

        public void setStart_at(String start_at) {
            this.start_at = start_at;
        }

        public String getEnd_at() {
            return end_at;
        }

        public void setEnd_at(String end_at) {
            this.end_at = end_at;
        }

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public int getMonths() {
            return months;
        }

        public void setMonths(int months) {
            this.months = months;
        }

        public int getPay_way() {
            return pay_way;
        }

        public void setPay_way(int pay_way) {
            this.pay_way = pay_way;
        }

        public String getCost_type() {
            return cost_type;
        }

        public void setCost_type(String cost_type) {
            this.cost_type = cost_type;
        }

        public String getFinish_time() {
            return finish_time;
        }

        public void setFinish_time(String finish_time) {
            this.finish_time = finish_time;
        }

        public String getPay_count() {
            return pay_count;
        }

        public void setPay_count(String pay_count) {
            this.pay_count = pay_count;
        }
    }
}
