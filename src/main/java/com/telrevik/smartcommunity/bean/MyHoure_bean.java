/*
 * Holds a reply made of a status code, a message and a list of house entries, each carrying its
 * place in the community, its ids and a list of users. Every field is a plain private value with a
 * getter and setter pair, so nothing here is checked or derived. Unset ints read as 0, and unset
 * strings and lists read as null.
 */
package com.telrevik.smartcommunity.bean;

import java.util.List;

/**
 * The resident's houses with the users living in each.
 */
public class MyHoure_bean {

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

    /**
     * One house entry. community_id and house_id are ints, so a missing value reads as 0 instead
     * of null, and callers cannot tell it from a real 0.
     */
    public static class DataBean {

        private String phone;
        private String bulid;
        private String community;
        private String unit;
        private String room;
        private int community_id;
        private int house_id;
        private int current;
        private int type;
        /**
         * Users are typed as plain Object, so each element must be checked with instanceof before
         * it is cast to any richer type.
         */
        private List<Object> users;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getBulid() {
            return bulid;
        }

        public void setBulid(String bulid) {
            this.bulid = bulid;
        }

        public String getCommunity() {
            return community;
        }

        public void setCommunity(String community) {
            this.community = community;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getRoom() {
            return room;
        }

        public void setRoom(String room) {
            this.room = room;
        }

        public int getCommunity_id() {
            return community_id;
        }

        public void setCommunity_id(int community_id) {
            this.community_id = community_id;
        }

        public int getHouse_id() {
            return house_id;
        }

        public void setHouse_id(int house_id) {
            this.house_id = house_id;
        }

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Returns the held list itself, not a copy, so changes made through it show up in this
         * bean.
         */
        public List<Object> getUsers() {
            return users;
        }

        public void setUsers(List<Object> users) {
            this.users = users;
        }
    }
}
