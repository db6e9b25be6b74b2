/*
 * Writes warning and debug lines under one tag only while isDebug is true, and shows short toasts
 * on the application context so no activity is needed.
 */
package com.telrevik.smartcommunity.utils;

import android.util.Log;
import android.widget.Toast;

import com.telrevik.smartcommunity.app.MyApp;

/**
 * 日志与Toast
 */
public class LogUtils {
    private static final String TAG = "smartcommunity";
    public static boolean isDebug = true;

    public static void w(String msg) {
        if (isDebug) {
            Log.w(TAG, String.valueOf(msg));
        }
    }

    public static void d(String msg) {
        if (isDebug) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void toast(String msg) {
        Toast.makeText(MyApp.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
