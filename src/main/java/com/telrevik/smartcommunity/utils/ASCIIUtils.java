/*
 * Computes the request signature from a parameter map.
 */
package com.telrevik.smartcommunity.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 接口签名：参数按key的ASCII码从小到大排序，拼成 k1=v1&k2=v2&...&key=SIGN_KEY，MD5后转大写
 */
public class ASCIIUtils {
    /** 签名密钥（设置项，须与服务端一致） */
    public static String SIGN_KEY = "smartcommunity";

    /**
     * The keys are copied and sorted with String's natural order, so uppercase letters sort before
     * lowercase. Example: {b=2, a=1, sign=x, c=""} builds "a=1&b=2&key=" followed by SIGN_KEY,
     * then that string is hashed.
     */
    public static String getSign(Map<String, ?> params) {
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            Object value = params.get(key);
            //空值与sign本身不参与签名
            if (key == null || "sign".equals(key) || value == null || "".equals(String.valueOf(value))) {
                continue;
            }
            sb.append(key).append("=").append(value).append("&");
        }
        sb.append("key=").append(SIGN_KEY);
        // Uppercasing the MD5 text keeps the result in one case for comparison.
        return MyMD5.MD5Encode(sb.toString()).toUpperCase();
    }
}
