/*
 * Answers two device queries through the application context without needing an activity.
 */
package com.telrevik.smartcommunity.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.telrevik.smartcommunity.app.MyApp;

public class SystemUtils {
    /**
     * 是否有可用网络
     */
    public static boolean checkNetWork() {
        ConnectivityManager cm = (ConnectivityManager) MyApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both give false.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 当前应用的versionCode
     */
    public static int getVersionCode() {
        MyApp app = MyApp.getInstance();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns 0 when the package cannot be looked up, so callers comparing versions see
            // the lowest value.
            return 0;
        }
    }
}
