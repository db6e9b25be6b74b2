/*
 * Static wrappers that pass the tag and message straight to android.util.Log. d and debug both log
 * at debug level, and e and error both log at error level, so each pair is interchangeable.
 */
package cn.com.oblenex.star.cloudtalk.general.utils;

import android.util.Log;

/**
 * The intercom client's log, on android.util.Log.
 */
public class Logger2 {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void verbose(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }
}
