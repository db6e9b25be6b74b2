/*
 * Reads and writes string values in the private shared-preferences file named by FILE. putString
 * uses apply, so the in-memory value changes at once while the disk write is queued
 * asynchronously.
 */
package cn.com.oblenex.star.cloudtalk.general.utils;

import android.content.Context;

/**
 * The intercom client's settings (the chosen server configuration).
 */
public class PreferenceUtils {
    private static final String FILE = "cloudtalk";

    public static String getString(Context context, String key, String def) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(key, def);
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
