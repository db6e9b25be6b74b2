/*
 * Holds one news item's reply: status, msg and a DataBean with six String fields, all null until
 * set. A caller reads getData(), checks type, and then uses content or url. title, created_at and
 * image are plain text for display.
 */
package com.telrevik.smartcommunity.bean;

/**
 * One news item: type "0" shows content (HTML), "1" loads url.
 */
public class InformationWeb_bean {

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
         * type is a String, so it is compared as text, for example "0".equals(type), never with
         * ==; a null type or any other value matches neither case.
         */
        private String type;
        /**
         * content and url are both stored, though each case uses only one of them; the unused one
         * may be null.
         */
        private String content;
        private String url;
        private String title;
        /**
         * created_at is kept as text as received and is not parsed into a date here.
         */
        private String created_at;
        private String image;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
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
