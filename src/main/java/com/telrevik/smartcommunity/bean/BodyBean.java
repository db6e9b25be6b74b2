/*
 * Groups three request values: page and pageSize are held as Strings, so numbers are passed as
 * text, beside the boolean isValid.
 */
package com.telrevik.smartcommunity.bean;

/**
 * 悦客会活动列表请求体：页码、每页条数、是否有效（进行中 true / 已结束 false）
 */
public class BodyBean {
    private String page;
    private String pageSize;
    private boolean isValid;

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * The boolean getter keeps the field name after the is prefix, giving isIsValid; it returns
     * false until setIsValid is called.
     */
    public boolean isIsValid() {
        return isValid;
    }

    public void setIsValid(boolean isValid) {
        this.isValid = isValid;
    }
}
