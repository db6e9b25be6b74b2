/*
 * Carries shared settings in one DataBean: four single Strings plus a list of phone entries, each
 * entry a title with its number. A caller reads getData() and then each field; all of them are
 * null until set, and common_phone is null rather than empty when no list was set.
 */
package com.telrevik.smartcommunity.bean;

import java.util.List;

/**
 * Common settings: repair times, policy links and useful phone numbers.
 */
public class Commonality_bean {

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
         * repair_time is one String, not a start and end pair, so it is shown as given.
         */
        private String repair_time;
        /**
         * privacy_policy and license are plain Strings; nothing in this class checks their form.
         */
        private String privacy_policy;
        private String license;
        private String property_phone;
        /**
         * common_phone is the only list in this bean; the setter stores the given list and the
         * getter returns that same object.
         */
        private List<CommonPhoneBean> common_phone;

        public String getRepair_time() {
            return repair_time;
        }

        public void setRepair_time(String repair_time) {
            this.repair_time = repair_time;
        }

        public String getPrivacy_policy() {
            return privacy_policy;
        }

        public void setPrivacy_policy(String privacy_policy) {
            this.privacy_policy = privacy_policy;
        }

        public String getLicense() {
            return license;
        }

        public void setLicense(String license) {
            this.license = license;
        }

        public String getProperty_phone() {
            return property_phone;
        }

        public void setProperty_phone(String property_phone) {
            this.property_phone = property_phone;
        }

        public List<CommonPhoneBean> getCommon_phone() {
            return common_phone;
        }

        public void setCommon_phone(List<CommonPhoneBean> common_phone) {
            this.common_phone = common_phone;
        }

        public static class CommonPhoneBean {

            /**
             * title and phone are set separately, so an entry can carry one without the other.
             */
            private String title;
            private String phone;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }
    }
}
