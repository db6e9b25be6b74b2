/*
 * Lets at most one click per second through to OnClickListener, with the time of the last accepted
 * click kept per listener instance.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.talkback.custom;

import android.view.View;

import java.util.Calendar;

/**
 * @File：cloudtalk_CustomOnClickListener
 * @Describe: 按钮间隔单击
 */


public abstract class CustomOnClickListener implements View.OnClickListener {

    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    @Override
    public void onClick(View view) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // For example, taps at 0, 800 and 1200 ms run the handler only at 0 and 1200, because 800
        // falls inside the window.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            OnClickListener(view);
        }
    }

    public abstract void OnClickListener(View v);

}
