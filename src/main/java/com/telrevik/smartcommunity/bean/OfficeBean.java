/*
 * Builds a device command from a device id and a nested field holding one set value. Callers fill
 * it with setDevid and with setField given a FieldBean whose set was filled; field stays null
 * until then.
 */
package com.telrevik.smartcommunity.bean;

/**
 * A device command as sent: {"devid":..,"field":{"set":..}}.
 */
public class OfficeBean {

    private String devid;
    private FieldBean field;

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

    public static class FieldBean {

        private String set;

        public String getSet() {
            return set;
        }

        public void setSet(String set) {
            this.set = set;
        }
    }
}
