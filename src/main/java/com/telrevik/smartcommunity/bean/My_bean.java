/*
 * Holds a reply whose data part gathers a nickname, an avatar, a house, one activity and a list of
 * repair numbers. Only status and msg have setters. data and everything under it have getters
 * alone, so nothing shown here fills them, and they stay null unless written by reflection.
 */
package com.telrevik.smartcommunity.bean;

import java.util.List;

/**
 * My tab data.
 */
public class My_bean {

    private int status;
    private String msg;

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

    /**
     * Declared after the status accessors but read the same way. With no setter, getData returns
     * null until the field is written by other means.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String nick;
        private String avatar;
        private HouseBean house;
        private ActivityBean activity;
        /**
         * Repair values are boxed Integers, so an element may be null, and unboxing it to int
         * would throw NullPointerException.
         */
        private List<Integer> repair;

        public String getNick() {
            return nick;
        }

        public String getAvatar() {
            return avatar;
        }

        public HouseBean getHouse() {
            return house;
        }

        public ActivityBean getActivity() {
            return activity;
        }

        public List<Integer> getRepair() {
            return repair;
        }

        public static class HouseBean {
            private String community;
            private String bulid;
            private String unit;
            private String room;
            /**
             * Avatar links as strings. An empty list and a missing one (null) are different cases
             * for callers.
             */
            private List<String> avatars;

            public String getCommunity() {
                return community;
            }

            public String getBulid() {
                return bulid;
            }

            public String getUnit() {
                return unit;
            }

            public String getRoom() {
                return room;
            }

            public List<String> getAvatars() {
                return avatars;
            }
        }

        public static class ActivityBean {
            private String title;
            private String time;
            private String address;
            private String image;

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
