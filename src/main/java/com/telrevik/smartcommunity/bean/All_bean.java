/*
 * Holds a repair order reply: status, msg and a list of DataBean orders that All_adaper binds to
 * rows.
 */
package com.telrevik.smartcommunity.bean;

import java.util.List;

/**
 * A page of the resident's repair orders.
 */
public class All_bean {

    private int status;
    private String msg;
    /**
     * data is null until set, so check it before copying it into an adapter's list.
     */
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

    public static class DataBean {

        /**
         * All_adaper sends id as the Reparid extra, converted to a String.
         */
        private int id;
        private String address;
        private String date;
        private String remark;
        private String assigned_phone;
        /**
         * All_adaper maps this value to both the row label and the detail screen. For example, 0
         * shows 待接单 and opens RepariWeb_acivity, and 8 shows 待付款 and opens PaymentAcivity.
         */
        private int order_type;
        /**
         * Matched against the ids in Constant.childrenBeanLists to find the repair item name; an
         * unset field reads 0.
         */
        private int dict_id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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

        public String getAssigned_phone() {
            return assigned_phone;
        }

        public void setAssigned_phone(String assigned_phone) {
            this.assigned_phone = assigned_phone;
        }

        public int getOrder_type() {
            return order_type;
        }

        public void setOrder_type(int order_type) {
            this.order_type = order_type;
        }

        public int getDict_id() {
            return dict_id;
        }

        public void setDict_id(int dict_id) {
            this.dict_id = dict_id;
        }
    }
}
