/*
 * Holds a community notice reply: status, msg and a list of DataBean notices, each with id, title,
 * create_at, image, content and a read flag.
 */
package com.telrevik.smartcommunity.bean;

import java.util.List;

/**
 * Community notices; read is kept on the phone.
 */
public class Announce_bean {

    private int status;
    private String msg;
    /**
     * data stays null until set.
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

        private int id;
        private String title;
        private String create_at;
        private String image;
        private String content;
        /**
         * Defaults to false for every new instance; setRead is the only way it changes in this
         * class.
         */
        private boolean read;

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

        public String getCreate_at() {
            return create_at;
        }

        public void setCreate_at(String create_at) {
            this.create_at = create_at;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean isRead() {
            return read;
        }

        /**
         * Setting read changes only this in-memory object.
         */
        public void setRead(boolean read) {
            this.read = read;
        }
    }
}
