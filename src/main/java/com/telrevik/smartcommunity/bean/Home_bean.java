/*
 * Models the home reply as status and msg over a DataBean with two lists, banner and acivity. The
 * top level has setters, but DataBean and both nested beans have getters only. Their private
 * fields can therefore be filled only by code that writes fields directly, such as a
 * reflection-based mapper, and otherwise stay null or 0.
 */
package com.telrevik.smartcommunity.bean;

import java.util.List;

/**
 * Home tab data.
 */
public class Home_bean {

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
     * Banners and the latest community activities.
     */
    public static class DataBean {
        private List<BannerBean> banner;
        private List<AcivityBean> acivity;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<AcivityBean> getAcivity() {
            return acivity;
        }

        /**
         * BannerBean keeps image and url as Strings as received; nothing here checks their form.
         */
        public static class BannerBean {
            private int id;
            private String title;
            private String image;
            private String url;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getImage() {
                return image;
            }

            public String getUrl() {
                return url;
            }
        }

        /**
         * AcivityBean has the same five fields as MyAcivity_bean.DataBean but is a separate type,
         * so an item of one cannot be passed where the other is expected.
         */
        public static class AcivityBean {
            private int id;
            private String title;
            /**
             * time is one String, not parsed into a date.
             */
            private String time;
            private String address;
            private String image;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getTime() {
                return time;
            }

            public String getAddress() {
                return address;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
