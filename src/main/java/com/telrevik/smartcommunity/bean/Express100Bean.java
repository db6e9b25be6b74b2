/*
 * Holds the lookup reply as status, the mag message and data as a single String rather than a
 * nested bean, so callers use data as given.
 */
package com.telrevik.smartcommunity.bean;

/**
 * Express lookup page; the message key is "mag".
 */
public class Express100Bean {

    private int status;
    private String mag;
    private String data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMag() {
        return mag;
    }

    public void setMag(String mag) {
        this.mag = mag;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
