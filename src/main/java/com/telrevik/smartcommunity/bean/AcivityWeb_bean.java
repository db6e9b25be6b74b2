/*
 * Holds one activity detail reply: status and msg, plus a DataBean with times, address, number,
 * cost, contact, sign counts and sign_users entries of nick and avatar. The class exposes getters
 * only.
 */
package com.telrevik.smartcommunity.bean;

import java.util.List;

/**
 * 社区活动详情（getdata_AcivityWeb）
 */
public class AcivityWeb_bean {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Unset fields read as 0 for ints and null for Strings and lists, so sign_users may be null
     * rather than empty.
     */
    public static class DataBean {
        private int id;
        private String title;
        private String content;
        /**
         * start_at, end_at and deadline are kept as Strings, so any date handling is left to the
         * caller.
         */
        private String start_at;
        private String end_at;
        private String deadline;
        private String address;
        private int number;
        /**
         * cost is a String, while number and sign_num are ints.
         */
        private String cost;
        private String linkman;
        private String linkman_phone;
        private int sign_num;
        private int is_sign;
        private List<SignUsersBean> sign_users;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getStart_at() {
            return start_at;
        }

        public String getEnd_at() {
            return end_at;
        }

        public String getDeadline() {
            return deadline;
        }

        public String getAddress() {
            return address;
        }

        public int getNumber() {
            return number;
        }

        public String getCost() {
            return cost;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getLinkman_phone() {
            return linkman_phone;
        }

        public int getSign_num() {
            return sign_num;
        }

        public int getIs_sign() {
            return is_sign;
        }

        public List<SignUsersBean> getSign_users() {
            return sign_users;
        }

        public static class SignUsersBean {
            private String nick;
            private String avatar;

            public String getNick() {
                return nick;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
