/*
 * Builds and shows a two-button alert dialog in one call.
 */
package com.telrevik.smartcommunity.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DioLogUtils {
    /**
     * The context must be able to host a window, such as an Activity. A null listener still lets
     * the button dismiss the dialog.
     */
    public static void DiaLog(Context context, String title, String message, int icon,
                              String positiveText, DialogInterface.OnClickListener positiveListener,
                              String negativeText, DialogInterface.OnClickListener negativeListener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setIcon(icon)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .show();
    }
}
