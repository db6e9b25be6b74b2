/*
 * Binds the four views of a Buildings_acivity by id, checking each view's class, and nulls them
 * again on unbind. With only the target given, it searches the window's decor view, so the content
 * view must already be set. rlList is bound here, so it is non-null by the time the activity
 * creates its adapter.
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

public class Buildings_acivity_ViewBinding implements Unbinder {
    private Buildings_acivity target;

    @UiThread
    public Buildings_acivity_ViewBinding(Buildings_acivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Buildings_acivity_ViewBinding(Buildings_acivity target, View source) {
        this.target = target;

        // Throws, naming the field, if the layout lacks rl_list or it is not a RecyclerView.
        target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
        target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", RelativeLayout.class);
        target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Buildings_acivity target = this.target;
        // A second unbind fails here because the target reference was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlList = null;
        target.fan = null;
        target.TvTitle = null;
        target.tvSubtitle = null;
    }
}
