/*
 * Holds a reply describing one repair order: address, assigned phone, dates, remark, dict id and
 * name, order_type and type, order number, price, pay way, image links, a comment and a list of
 * materials. Ids and kinds are ints, while price, counts and every time stamp are strings, so
 * numbers and dates are parsed wherever they are used. Every field has a plain getter and setter,
 * and nothing is derived or checked.
 */
package com.telrevik.smartcommunity.bean;

import java.util.List;

/**
 * One repair order with its materials and comment.
 */
public class RepariWeb_bean {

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

        private String address;
        private String assigned_phone;
        private String date;
        private String remark;
        /**
         * dict_id and dict_name are stored apart, and setting one never changes the other, so they
         * stay in step only if a caller sets both.
         */
        private int dict_id;
        private String dict_name;
        /**
         * order_type and type are both ints with no named constants here, so an absent value reads
         * as 0.
         */
        private int order_type;
        private int type;
        private String order_num;
        /**
         * Price as text. Parse it before arithmetic, and expect NumberFormatException on null or
         * non-numeric text.
         */
        private String price;
        private String pay_way;
        private String created_at;
        private String end_at;
        private String order_at;
        /**
         * finish_time, make_at, created_at, end_at and order_at are unparsed strings. Comparing
         * them as text orders them correctly only if they share one fixed-width format.
         */
        private String finish_time;
        private String make_at;
        /**
         * repair_order_id is a String, while dict_id here and ids such as house_id elsewhere in
         * this package are ints.
         */
        private String repair_order_id;
        private List<String> images;
        /**
         * comment is a single object, not a list. It stays null when never set, so check it before
         * calling getContent.
         */
        private CommentBean comment;
        private List<OrderMaterialBean> order_material;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAssigned_phone() {
            return assigned_phone;
        }

        public void setAssigned_phone(String assigned_phone) {
            this.assigned_phone = assigned_phone;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getDict_id() {
            return dict_id;
        }

        public void setDict_id(int dict_id) {
            this.dict_id = dict_id;
        }

        public String getDict_name() {
            return dict_name;
        }

        public void setDict_name(String dict_name) {
            this.dict_name = dict_name;
        }

        public int getOrder_type() {
            return order_type;
        }

        public void setOrder_type(int order_type) {
            this.order_type = order_type;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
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

        public String getFinish_time() {
            return finish_time;
        }

        public void setFinish_time(String finish_time) {
            this.finish_time = finish_time;
        }

        public String getMake_at() {
            return make_at;
        }

        public void setMake_at(String make_at) {
            this.make_at = make_at;
        }

        public String getRepair_order_id() {
            return repair_order_id;
        }

        public void setRepair_order_id(String repair_order_id) {
            this.repair_order_id = repair_order_id;
        }

        /**
         * Returns the held image list itself, not a copy.
         */
        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public CommentBean getComment() {
            return comment;
        }

        public void setComment(CommentBean comment) {
            this.comment = comment;
        }

        public List<OrderMaterialBean> getOrder_material() {
            return order_material;
        }

        public void setOrder_material(List<OrderMaterialBean> order_material) {
            this.order_material = order_material;
        }

        public static class CommentBean {

            private String content;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }

        /**
         * Same two fields as PaymentParticularsBean's OrderMaterialBean, but a separate class, so
         * converting between the two means copying type_name and num field by field.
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

            /**
             * num is text, so summing material counts needs each value parsed first.
             */
            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }
        }
    }
}
