package com.telrevik.smartcommunity.page.home_page.acivity.talkback.bean;

/**
 * A country of the login screen's area-code list.
 */
public class Country {
}
