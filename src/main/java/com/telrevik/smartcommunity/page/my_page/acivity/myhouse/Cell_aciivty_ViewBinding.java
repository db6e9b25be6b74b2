/*
 * Binds rlList, fan, TvTitle and tvSubtitle of a Cell_aciivty by id, checking each view's class,
 * and nulls the same four fields on unbind. The one-argument form searches the window's decor
 * view, so the layout must already be set. rlList must be bound before the activity's initView
 * attaches its adapter.
 */
package com.telrevik.smartcommunity.page.my_page.acivity.myhouse;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;

public class Cell_aciivty_ViewBinding implements Unbinder {
    private Cell_aciivty target;

    @UiThread
    public Cell_aciivty_ViewBinding(Cell_aciivty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Cell_aciivty_ViewBinding(Cell_aciivty target, View source) {
        this.target = target;

        // Throws, naming the field, if rl_list is missing or is not a RecyclerView.
        target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
        target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", RelativeLayout.class);
        target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Cell_aciivty target = this.target;
        // Guards against unbinding twice, since target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlList = null;
        target.fan = null;
        target.TvTitle = null;
        target.tvSubtitle = null;
    }
}
