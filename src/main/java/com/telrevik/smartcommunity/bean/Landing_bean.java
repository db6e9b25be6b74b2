/*
 * Models the login reply in three levels: status and msg, a DataBean describing the resident, and
 * a list of HousesBean entries, one per house. A caller reads getData() once, then the resident
 * fields and getHouses(). data and houses are null until set, so both need checks before use.
 * Flags are ints in most places but is_owner is a String, so each one is compared with its own
 * type.
 */
package com.telrevik.smartcommunity.bean;

import java.util.List;

/**
 * Login reply: the resident (data) with the houses bound to the account.
 */
public class Landing_bean {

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
         * id is an int, so a resident that was never set reads 0.
         */
        private int id;
        /**
         * token and ticket are two separate Strings with no link between them in this class; each
         * is stored and returned exactly as set.
         */
        private String token;
        private String ticket;
        private String phone;
        private String nick;
        /**
         * avatar is a String as received; nothing here loads or checks it.
         */
        private String avatar;
        private String name;
        /**
         * is_bind_wx is an int, not a boolean, so it is compared against numbers and reads 0 when
         * unset.
         */
        private int is_bind_wx;
        /**
         * The setter stores the list it is given and the getter returns that same object, so
         * changes made through getHouses show in this bean.
         */
        private List<HousesBean> houses;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getTicket() {
            return ticket;
        }

        public void setTicket(String ticket) {
            this.ticket = ticket;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getIs_bind_wx() {
            return is_bind_wx;
        }

        public void setIs_bind_wx(int is_bind_wx) {
            this.is_bind_wx = is_bind_wx;
        }

        public List<HousesBean> getHouses() {
            return houses;
        }

        public void setHouses(List<HousesBean> houses) {
            this.houses = houses;
        }

        public static class HousesBean {

            /**
             * house_id and community_id are ints reading 0 when unset, and the String community
             * sits beside community_id as a separate field.
             */
            private int house_id;
            private int community_id;
            private String community;
            /**
             * bulid, unit and room are Strings, so values with letters or leading zeros pass
             * through unchanged; this class does not join them into one text.
             */
            private String bulid;
            private String unit;
            private String room;
            private String gateway;
            /**
             * current and is_smart_door are ints while is_owner is a String; for example, is_owner
             * is compared with equals, not with ==, and an unset one is null rather than 0.
             */
            private int current;
            private int is_smart_door;
            private String is_owner;
            /**
             * This phone belongs to the house entry and is a separate field from the resident's
             * phone on DataBean, so the two can hold different values.
             */
            private String phone;

            public int getHouse_id() {
                return house_id;
            }

            public void setHouse_id(int house_id) {
                this.house_id = house_id;
            }

            public int getCommunity_id() {
                return community_id;
            }

            public void setCommunity_id(int community_id) {
                this.community_id = community_id;
            }

            public String getCommunity() {
                return community;
            }

            public void setCommunity(String community) {
                this.community = community;
            }

            public String getBulid() {
                return bulid;
            }

            public void setBulid(String bulid) {
                this.bulid = bulid;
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

            public String getGateway() {
                return gateway;
            }

            public void setGateway(String gateway) {
                this.gateway = gateway;
            }

            public int getCurrent() {
                return current;
            }

            public void setCurrent(int current) {
                this.current = current;
            }

            public int getIs_smart_door() {
                return is_smart_door;
            }

            public void setIs_smart_door(int is_smart_door) {
                this.is_smart_door = is_smart_door;
            }

            public String getIs_owner() {
                return is_owner;
            }

            public void setIs_owner(String is_owner) {
                this.is_owner = is_owner;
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
