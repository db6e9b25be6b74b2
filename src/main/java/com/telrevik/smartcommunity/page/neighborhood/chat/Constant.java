/*
 * Holds string keys for user id, head image, user name, user and receiver, plus the integer code 1
 * for single chat.
 */
package com.telrevik.smartcommunity.page.neighborhood.chat;

public class Constant {

    // user's account
    public static final String USER_ID = "userid";

    public static String HEAD_IMAGE_URL = "head_img_url";
    public static String USER_NAME = "user_name";
    public static String USER = "user";
    public static final String RECEIVOR_USERID="objectUserid";


    public static final int CHATTYPE_SINGLE = 1;



}
