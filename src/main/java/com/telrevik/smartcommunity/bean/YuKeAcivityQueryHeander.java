/*
 * Request header with a single field, code, which stays null until setCode is called.
 */
package com.telrevik.smartcommunity.bean;

/**
 * 悦客会网关请求头：code 为接口编码（HXCS_MYK_HDXX 活动详情）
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
