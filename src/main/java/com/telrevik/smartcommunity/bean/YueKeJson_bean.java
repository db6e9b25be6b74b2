/*
 * Holds a header and a body side by side; each stays null until its setter is called.
 */
package com.telrevik.smartcommunity.bean;

/**
 * 悦客会活动列表请求：header + body
 */
public class YueKeJson_bean {
    private HeaderBean header;
    private BodyBean body;

    public HeaderBean getHeader() {
        return header;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }
}
