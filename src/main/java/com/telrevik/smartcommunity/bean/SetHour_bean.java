/*
 * Holds a reply nesting buildings, then units, then rooms. Each building has a name and a unit
 * list, each unit has a name and a room list, and each room has a house_id, a room number and a
 * unit. Reaching a room's id takes
 * getData().get(i).getUnit_list().get(j).getRoom_list().get(k).getHouse_id(), and any list on that
 * path may be null when absent. Every field is a plain getter and setter pair.
 */
package com.telrevik.smartcommunity.bean;

import java.util.List;

/**
 * Buildings of a community, their units and rooms.
 */
public class SetHour_bean {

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

        private String bulid_name;
        private List<UnitListBean> unit_list;

        public String getBulid_name() {
            return bulid_name;
        }

        public void setBulid_name(String bulid_name) {
            this.bulid_name = bulid_name;
        }

        public List<UnitListBean> getUnit_list() {
            return unit_list;
        }

        public void setUnit_list(List<UnitListBean> unit_list) {
            this.unit_list = unit_list;
        }

        /**
         * Unit inside a building. Its name is stored here and again as unit on each room, and
         * nothing keeps the two copies equal.
         */
        public static class UnitListBean {

            private String name;
            private List<RoomListBean> room_list;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<RoomListBean> getRoom_list() {
                return room_list;
            }

            public void setRoom_list(List<RoomListBean> room_list) {
                this.room_list = room_list;
            }

            /**
             * Innermost level; rooms hold no further lists.
             */
            public static class RoomListBean {

                /**
                 * house_id is an int, so a room with no id reads as 0.
                 */
                private int house_id;
                private String room_number;
                private String unit;

                public int getHouse_id() {
                    return house_id;
                }

                public void setHouse_id(int house_id) {
                    this.house_id = house_id;
                }

                public String getRoom_number() {
                    return room_number;
                }

                public void setRoom_number(String room_number) {
                    this.room_number = room_number;
                }

                public String getUnit() {
                    return unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }
            }
        }
    }
}
