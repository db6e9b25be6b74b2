/*
 * Reads the clicked view's tag as an int position and passes it, with the view, to customOnClick.
 * The tag must be a non-null Integer, which MachineAdapter sets on each delete view.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.talkback.custom;

import android.view.View;

/**
 * 以view的tag作为位置回调的单击
 */


public abstract class CustomMachineDelClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        int tag= (int) view.getTag();
        customOnClick(tag,view);
    }

    public abstract void customOnClick(int pos ,View view);

}
