package com.telrevik.smartcommunity.bean;

/**
 * 悦客会 detail request header: the service code.
 */
public class YuKeAcivityQueryHeander {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
