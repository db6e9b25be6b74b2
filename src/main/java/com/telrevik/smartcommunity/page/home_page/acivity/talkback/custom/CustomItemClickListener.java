/*
 * Lets at most one list item click per second reach OnceClickListener, and subclasses put their
 * handling there instead of in onItemClick.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.talkback.custom;

import android.view.View;
import android.widget.AdapterView;

import java.util.Calendar;

/**
 * listview中的item防重复点击
 */
public abstract class CustomItemClickListener implements AdapterView.OnItemClickListener {

    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // More than 1000 ms must pass: clicks at 0 and 1000 ms give one call, and clicks at 0 and
        // 1001 ms give two. The time is kept per listener instance.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            OnceClickListener(parent, view, position, id);
        }
    }

    public abstract void OnceClickListener(AdapterView<?> parent, View view, int position, long id);

}
