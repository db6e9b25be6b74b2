/*
 * Click listener that filters rapid repeat taps.
 */
package com.telrevik.smartcommunity.utils;

import android.view.View;

/**
 * 防重复点击：间隔内的第二次点击走onFastClick
 */
public abstract class CustomClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private long mLastClickTime;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        // The gap must exceed 1000 ms. Fast clicks don't reset the timer, so taps at t, t+600 and
        // t+1001 give a single click, a fast click, then a single click.
        if (now - mLastClickTime > MIN_CLICK_DELAY_TIME) {
            mLastClickTime = now;
            onSingleClick();
        } else {
            onFastClick();
        }
    }

    protected abstract void onSingleClick();

    protected abstract void onFastClick();
}
