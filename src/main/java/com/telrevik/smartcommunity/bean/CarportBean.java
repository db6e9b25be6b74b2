/*
 * Holds the carport reply as two lists under one DataBean: car_number_list with a
 * CarNumberListBean per plate, and carport_list with a CarportListBean per carport. No field in
 * either entry points at an entry of the other list, so each list is read on its own after
 * getData(). data and both lists stay null until set, so each needs a null check before it is
 * iterated.
 */
package com.telrevik.smartcommunity.bean;

import java.util.List;

/**
 * The resident's plates and rented carports.
 */
public class CarportBean {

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

        private List<CarNumberListBean> car_number_list;
        private List<CarportListBean> carport_list;

        public List<CarNumberListBean> getCar_number_list() {
            return car_number_list;
        }

        public void setCar_number_list(List<CarNumberListBean> car_number_list) {
            this.car_number_list = car_number_list;
        }

        public List<CarportListBean> getCarport_list() {
            return carport_list;
        }

        public void setCarport_list(List<CarportListBean> carport_list) {
            this.carport_list = carport_list;
        }

        public static class CarNumberListBean {

            private int id;
            private String number;
            /**
             * This status is a String, unlike the int status of the outer reply, so it is compared
             * as text and not with ==.
             */
            private String status;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }

        public static class CarportListBean {

            /**
             * id reads 0 when unset; every other field of a carport entry is a String that stays
             * null when unset.
             */
            private int id;
            /**
             * price is held as text, so it has to be parsed before any sum or comparison.
             */
            private String price;
            private String carport_number;
            /**
             * end_at is a String as received; any date check has to parse it first.
             */
            private String end_at;
            /**
             * service_state and type_name are free Strings; this class defines no fixed set of
             * values for them.
             */
            private String service_state;
            private String type_name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getCarport_number() {
                return carport_number;
            }

            public void setCarport_number(String carport_number) {
                this.carport_number = carport_number;
            }

            public String getEnd_at() {
                return end_at;
            }

            public void setEnd_at(String end_at) {
                this.end_at = end_at;
            }

            public String getService_state() {
                return service_state;
            }

            public void setService_state(String service_state) {
                this.service_state = service_state;
            }

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }
        }
    }
}
