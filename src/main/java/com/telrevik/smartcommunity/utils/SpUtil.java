/*
 * Every call opens the private share_data file on the application context; setParam and getParam
 * must agree on the type used for a key.
 */
package com.telrevik.smartcommunity.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.telrevik.smartcommunity.app.MyApp;

/**
 * SharedPreferences 存取，值的类型由存入值（或默认值）决定
 */
public class SpUtil {
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp() {
        return MyApp.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setParam(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Any other type, such as a Double or a String, is stored as its String.valueOf text,
            // e.g. 3.5 becomes "3.5".
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        // apply writes to disk in the background and returns at once.
        editor.apply();
    }

    public static Object getParam(String key, Object defaultValue) {
        SharedPreferences sp = sp();
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        // Defaults of other types read a string, so a Double default 0.0 returns a stored "3.5" as
        // a String; reading a key stored as another type throws ClassCastException.
        return sp.getString(key, defaultValue == null ? null : String.valueOf(defaultValue));
    }

    public static void clean() {
        sp().edit().clear().apply();
    }
}
