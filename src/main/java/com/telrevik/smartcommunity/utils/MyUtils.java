/*
 * Builds random strings from 62 letters and digits using one shared SecureRandom.
 */
package com.telrevik.smartcommunity.utils;

import java.security.SecureRandom;

public class MyUtils {
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * 随机字符串（微信支付的noncestr）
     */
    public static String getRandomString(int length) {
        // A length of 0 returns an empty string; a negative length throws when the builder is
        // sized.
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
