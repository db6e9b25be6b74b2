/*
 * Plain holder for a status code, a message and a list of device entries. Each entry carries an
 * id, a title, a group and a FieldBean of integer readings. There are only getters and setters,
 * with no validation and no copying. Unset ints read as 0, and unset objects and lists read as
 * null.
 */
package com.telrevik.smartcommunity.bean;

import java.util.List;

public class SmartDrawigBean {

    /**
     * An int, so it reads 0 when it was never set, which cannot be told apart from a real 0.
     */
    private int status;
    private String msg;
    /**
     * Null until setData is called. getData returns this same list reference, so changes through
     * it change the bean.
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

    /**
     * One device entry. devid, title and group are plain strings, and field holds its readings.
     */
    public static class DataBean {

        private String devid;
        /**
         * Null unless set, so callers must check it before reading any reading.
         */
        private FieldBean field;
        private String title;
        private String group;

        public String getDevid() {
            return devid;
        }

        public void setDevid(String devid) {
            this.devid = devid;
        }

        public FieldBean getField() {
            return field;
        }

        public void setField(FieldBean field) {
            this.field = field;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getGroup() {
            return group;
        }

        public void setGroup(String group) {
            this.group = group;
        }

        /**
         * Every value is a primitive int defaulting to 0, so a value that was never set reads the
         * same as a reported 0. Fractional values cannot be stored.
         */
        public static class FieldBean {

            /**
             * Several field names start with a capital (Temp, Humi, In, PM25, TVOC, CO2, S, M),
             * while their accessors use the usual get/set casing, for example getIn reads In.
             */
            private int Temp;
            private int Humi;
            private int In;
            private int PM25;
            private int TVOC;
            private int CO2;
            private int get;
            private int on;
            private int rl;
            private int set;
            /**
             * Accessed through getWitch and setWitch.
             */
            private int witch;
            private int S;
            private int M;
            private int trl;
            private int ch;

            public int getTemp() {
                return Temp;
            }

            public void setTemp(int Temp) {
                this.Temp = Temp;
            }

            public int getHumi() {
                return Humi;
            }

            public void setHumi(int Humi) {
                this.Humi = Humi;
            }

            public int getWitch() {
                return witch;
            }

            public void setWitch(int witch) {
                this.witch = witch;
            }


            public int getOn() {
                return on;
            }

            public void setOn(int on) {
                this.on = on;
            }

            public int getS() {
                return S;
            }

            /**
             * The parameter s differs from the field S only in case, so the assignment needs no
             * this qualifier.
             */
            public void setS(int s) {
                S = s;
            }

            public int getM() {
                return M;
            }

            public void setM(int m) {
                M = m;
            }

            public int getRl() {
                return rl;
            }

            public void setRl(int rl) {
                this.rl = rl;
            }

            public int getTrl() {
                return trl;
            }

            public void setTrl(int trl) {
                this.trl = trl;
            }

            public int getIn() {
                return In;
            }

            /**
             * The lowercase parameter in is stored into the capitalised field In.
             */
            public void setIn(int in) {
                this.In = in;
            }

            public int getPM25() {
                return PM25;
            }

            public void setPM25(int PM25) {
                this.PM25 = PM25;
            }

            public int getTVOC() {
                return TVOC;
            }

            public void setTVOC(int TVOC) {
                this.TVOC = TVOC;
            }

            public int getCO2() {
                return CO2;
            }

            public void setCO2(int CO2) {
                this.CO2 = CO2;
            }


            /**
             * Named get/set pairs: getGet and setSet read and write the fields get and set.
             */
            public int getGet() {
                return get;
            }

            public void setGet(int get) {
                this.get = get;
            }

            public int getSet() {
                return set;
            }

            public void setSet(int set) {
                this.set = set;
            }


            /**
             * ch is the last of the fifteen fields, and every one of them has a getter and a
             * setter.
             */
            public int getCh() {
                return ch;
            }

            public void setCh(int ch) {
                this.ch = ch;
            }
        }
    }
}
