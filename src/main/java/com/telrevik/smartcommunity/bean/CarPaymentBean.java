/*
 * Models the payment-records reply in three levels: status and msg at the top, a DataBean with one
 * list, and one CarportPayRecordsBean per record. A caller goes getData(), then
 * getCarport_pay_records(), then each record's getters. data and the list are null until set, so
 * each step needs a null check before use.
 */
package com.telrevik.smartcommunity.bean;

import java.util.List;

/**
 * The resident's parking payment records.
 */
public class CarPaymentBean {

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
         * The setter stores the list it is given and the getter returns that same object, so
         * changes made through the getter show in this bean.
         */
        private List<CarportPayRecordsBean> carport_pay_records;

        public List<CarportPayRecordsBean> getCarport_pay_records() {
            return carport_pay_records;
        }

        public void setCarport_pay_records(List<CarportPayRecordsBean> carport_pay_records) {
            this.carport_pay_records = carport_pay_records;
        }

        public static class CarportPayRecordsBean {

            /**
             * id is an int reading 0 when unset, while the other four fields are Strings that stay
             * null when unset.
             */
            private int id;
            private String updated_at;
            private String order_num;
            /**
             * price_count is held as text, so it has to be parsed before any sum or comparison.
             */
            private String price_count;
            private String carport_number;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public String getOrder_num() {
                return order_num;
            }

            public void setOrder_num(String order_num) {
                this.order_num = order_num;
            }

            public String getPrice_count() {
                return price_count;
            }

            public void setPrice_count(String price_count) {
                this.price_count = price_count;
            }

            public String getCarport_number() {
                return carport_number;
            }

            public void setCarport_number(String carport_number) {
                this.carport_number = carport_number;
            }
        }
    }
}
