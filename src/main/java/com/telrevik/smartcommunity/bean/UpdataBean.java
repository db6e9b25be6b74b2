/*
 * Holds a reply with status, message and a list whose elements are SmartDrawigBean.DataBean, so
 * the list's shape follows that class and changes with it.
 */
package com.telrevik.smartcommunity.bean;

import java.util.List;

/**
 * Reply to a device command, with the devices' new state.
 */
public class UpdataBean {

    private int status;
    private String msg;
    private List<SmartDrawigBean.DataBean> data;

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
     * Returns the held list itself, not a copy.
     */
    public List<SmartDrawigBean.DataBean> getData() {
        return data;
    }

    public void setData(List<SmartDrawigBean.DataBean> data) {
        this.data = data;
    }
}
