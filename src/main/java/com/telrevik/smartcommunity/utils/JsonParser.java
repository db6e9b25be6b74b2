/*
 * Joins the first candidate word of each segment into one string, e.g. ws
 * [{cw[{w:"你"}]},{cw[{w:"好"}]}] gives "你好".
 */
package com.telrevik.smartcommunity.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析讯飞听写结果：ws[].cw[0].w 依次拼接
 */
public class JsonParser {
    public static String parseIatResult(String json) {
        StringBuilder ret = new StringBuilder();
        try {
            JSONArray words = new JSONObject(json).getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                ret.append(items.getJSONObject(0).getString("w"));
            }
        } catch (JSONException e) {
            // On malformed JSON the words gathered before the error are still returned, so the
            // result may be partial or empty.
            LogUtils.w("parseIatResult: " + e.getMessage());
        }
        return ret.toString();
    }
}
