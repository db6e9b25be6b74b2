package com.telrevik.smartcommunity.bean;

/**
 * 悦客会 request header: the service code.
 */
public class HeaderBean {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
