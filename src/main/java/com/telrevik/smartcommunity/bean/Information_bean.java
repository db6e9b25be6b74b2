/*
 * Holds a page of news as status, msg and a list of DataBean items, each with an int id, a title,
 * a created_at text and an image. The data field is a list itself, unlike beans that wrap one
 * DataBean, so getData() returns the items directly, or null when no list was set.
 */
package com.telrevik.smartcommunity.bean;

import java.util.List;

/**
 * A page of community news.
 */
public class Information_bean {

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

    public static class DataBean {

        /**
         * id is an int reading 0 when unset; it is the only number in each item, and the other
         * three fields are Strings.
         */
        private int id;
        private String title;
        private String created_at;
        private String image;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
