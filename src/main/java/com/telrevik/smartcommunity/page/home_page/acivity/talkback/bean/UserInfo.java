package com.telrevik.smartcommunity.page.home_page.acivity.talkback.bean;

/**
 * An intercom account kept on the phone: its phone number and password.
 */
public class UserInfo {
    private String phoneNo;
    private String token;

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
