package com.telrevik.smartcommunity.permission;

import android.app.Activity;

import pub.devrel.easypermissions.EasyPermissions;

/***
 * 申请权限
 */
public class PermissionManager {

    /**
     * Return true if the array of permissions
     * already have permissions
     *
     * @param host        The Activity.
     * @param permissions Check The array of permissions.
     * @return true if all permissions are granted
     */
    public static boolean checkPermission(Activity host,
                                          String[] permissions) {
        // True only when every permission in the array is already granted.
        return EasyPermissions.hasPermissions(host, permissions);
    }

    /**
     * Request permission to a array of permissions.
     *
     * @param host        The Activity.
     * @param rationale   Explanation as to why the permission is being requested.
     * @param requestCode The request code by identify which permission request to get result.
     * @param permissions Request The array of permissions.
     */
    public static void requestPermission(Activity host,
                                               String rationale, int requestCode, String[] permissions) {
        // The request code comes back in the callbacks to tell requests apart; the rationale is
        // shown when a request needs explaining.
        EasyPermissions.requestPermissions(host, rationale, requestCode, permissions);
    }
}
