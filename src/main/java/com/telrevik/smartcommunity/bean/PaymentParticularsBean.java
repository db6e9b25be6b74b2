/*
 * Holds a reply describing one payment order: its ids, status, type, address, remark, dict_name,
 * assigned phone, price, order number, several time stamps, pay way, image links and a list of
 * materials. Every value in the data part is a string, even the counts and prices, so callers
 * parse them before doing arithmetic. Each field has a plain getter and setter, and nothing is
 * derived or validated.
 */
package com.telrevik.smartcommunity.bean;

import java.util.List;

/**
 * One payment order (repair or property fee) with its materials.
 */
public class PaymentParticularsBean {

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

    /**
     * The order itself. Its own status field is a String, separate from the int status of the
     * outer reply, so getData().getStatus() and getStatus() read different fields.
     */
    public static class DataBean {

        private String order_id;
        private String status;
        private String type;
        private String address;
        private String remark;
        private String dict_name;
        private String assigned_phone;
        /**
         * Price kept as text. Turning it into a number needs parsing, which throws
         * NumberFormatException on null or non-numeric text, and a BigDecimal keeps decimal
         * amounts exact where a double would round.
         */
        private String price_count;
        private String order_num;
        /**
         * date, finish_time, created_at, end_at and order_at are raw strings with no parsing here,
         * so any format check happens wherever they are read.
         */
        private String date;
        private String finish_time;
        /**
         * pay_way is free text; no set of allowed values is enforced here.
         */
        private String pay_way;
        private String created_at;
        private String end_at;
        private String order_at;
        /**
         * Image links. The getter returns the held list itself, not a copy, so edits through it
         * change this bean.
         */
        private List<String> images;
        private List<OrderMaterialBean> order_material;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getDict_name() {
            return dict_name;
        }

        public void setDict_name(String dict_name) {
            this.dict_name = dict_name;
        }

        public String getAssigned_phone() {
            return assigned_phone;
        }

        public void setAssigned_phone(String assigned_phone) {
            this.assigned_phone = assigned_phone;
        }

        public String getPrice_count() {
            return price_count;
        }

        public void setPrice_count(String price_count) {
            this.price_count = price_count;
        }

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getFinish_time() {
            return finish_time;
        }

        public void setFinish_time(String finish_time) {
            this.finish_time = finish_time;
        }

        public String getPay_way() {
            return pay_way;
        }

        public void setPay_way(String pay_way) {
            this.pay_way = pay_way;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getEnd_at() {
            return end_at;
        }

        public void setEnd_at(String end_at) {
            this.end_at = end_at;
        }

        public String getOrder_at() {
            return order_at;
        }

        public void setOrder_at(String order_at) {
            this.order_at = order_at;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public List<OrderMaterialBean> getOrder_material() {
            return order_material;
        }

        public void setOrder_material(List<OrderMaterialBean> order_material) {
            this.order_material = order_material;
        }

        /**
         * One material line: a type name and a count, the count held as a string. It has the same
         * fields as RepariWeb_bean's OrderMaterialBean but is a distinct type, so a list of one
         * cannot be assigned to a list of the other.
         */
        public static class OrderMaterialBean {

            private String type_name;
            private String num;

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }
        }
    }
}
