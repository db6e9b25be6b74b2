/*
 * Shows a full-width, focusable confirm popup with a title, a cancel button that closes it and a
 * confirm button wired to the caller's listener. The popup is kept in a static field so that
 * dismiss can close the last one shown.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.talkback.custom;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telrevik.smartcommunity.R;

/**
 * @File：cloudtalk_CustomPopWindow
 * @Describe: 弹出框
 */

public class CustomPopWindow {

    private static PopupWindow window;

    /**
     * context must be an Activity, because it is cast to one to find the window the popup is shown
     * over.
     */
    public static void show(Context context, String title, View.OnClickListener listener) {
        View layout = LayoutInflater.from(context).inflate(R.layout.custom_popup, null, false);

        TextView titleTextView =  layout.findViewById(R.id.code_popup_title);
        titleTextView.setText(title);
        Button cancel =  layout.findViewById(R.id.code_popup_cancel);
        Button confirm =  layout.findViewById(R.id.code_popup_confirm);

        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;

        int layoutWidth = width;
        // The height is two thirds of the screen width, with the integer division done first: for
        // 1080 px, 1080 / 3 * 2 = 720.
        int layoutHeight = layoutWidth / 3 * 2;
        window = new PopupWindow(layout, layoutWidth, layoutHeight, true);
        window.setTouchable(true);
        // Returning false lets every touch go on to the popup's normal handling.
        window.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // A fully transparent background is set, so nothing shows around the layout.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });

        // Confirm does not close the popup itself; the listener must call dismiss if the popup
        // should close.
        confirm.setOnClickListener(listener);

        int aligX = 0;
        // This centres the popup vertically: on a 1920 px tall screen with a 720 px popup, y =
        // (1920 - 720) / 2 = 600. x is 0 because the popup is full width.
        int lignY = (height - layoutHeight) / 2;
        View anchor = ((Activity) context).getWindow().getDecorView();
        window.showAtLocation(anchor, Gravity.NO_GRAVITY, aligX, lignY);
    }

    public static void dismiss() {
        if (window != null) {
            window.dismiss();
        }
    }
}
