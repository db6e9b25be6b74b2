/*
 * Holds a property fee reply: status, msg and a list of bills. Each bill has a title, status code,
 * address, period, payment time, totals, order number, pay way, late fee and a months list of
 * titled amounts. Announcement_adaper shows title, status and pay_count, and Constant has static
 * slots for one DataBean and a months list.
 */
package com.telrevik.smartcommunity.bean;

import java.util.List;

/**
 * Property fee bills, each with its months.
 */
public class Announcement_bean {

    private int status;
    private String msg;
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
     * id, title and status have no setters, unlike the other fields.
     */
    public static class DataBean {

        private int id;
        private String title;
        //0 待支付 1 未支付(逾期) 2 已支付
        private String status;
        private String address;
        private String start_at;
        private String payment_time;
        private String end_at;
        /**
         * Amounts such as pay_count, late_price and MonthsBean.amount are Strings, so no
         * arithmetic is done on them and they show as received. For example, a pay_count of
         * "120.00" is displayed as "120.00".
         */
        private String pay_count;
        private String order_num;
        private String pay_way;
        private String late_price;
        /**
         * months is null until it is set, so callers should check it before iterating.
         */
        private List<MonthsBean> months;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getStatus() {
            return status;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getStart_at() {
            return start_at;
        }

        public void setStart_at(String start_at) {
            this.start_at = start_at;
        }

        public String getPayment_time() {
            return payment_time;
        }

        public void setPayment_time(String payment_time) {
            this.payment_time = payment_time;
        }

        public String getEnd_at() {
            return end_at;
        }

        public void setEnd_at(String end_at) {
            this.end_at = end_at;
        }

        public String getPay_count() {
            return pay_count;
        }

        public void setPay_count(String pay_count) {
            this.pay_count = pay_count;
        }

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public String getPay_way() {
            return pay_way;
        }

        public void setPay_way(String pay_way) {
            this.pay_way = pay_way;
        }

        public String getLate_price() {
            return late_price;
        }

        public void setLate_price(String late_price) {
            this.late_price = late_price;
        }

        public List<MonthsBean> getMonths() {
            return months;
        }

        public void setMonths(List<MonthsBean> months) {
            this.months = months;
        }

        /**
         * One line of a bill: a title and an amount, both Strings.
         */
        public static class MonthsBean {

            private String amount;
            private String title;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
