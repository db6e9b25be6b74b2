/*
 * Binds the five views of Title_acivity's layout, including the RecyclerView and the
 * SmartRefreshLayout, to its fields and releases them again; unbind nulls the same five fields the
 * constructor set.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.news_announcement;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Title_acivity_ViewBinding implements Unbinder {
    private Title_acivity target;

    @UiThread
    public Title_acivity_ViewBinding(Title_acivity target) {
        // Without a separate source view, the lookups start from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Title_acivity_ViewBinding(Title_acivity target, View source) {
        this.target = target;

        // Every lookup is required, so a layout that lacks one of these ids, or holds another view
        // type under it, fails at construction with the quoted field name.
        target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_List, "field 'rlList'", RecyclerView.class);
        target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", RelativeLayout.class);
        target.sh = Utils.findRequiredViewAsType(source, R.id.sh, "field 'sh'", SmartRefreshLayout.class);
        target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Title_acivity target = this.target;
        // The first unbind already cleared target, so a second one throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlList = null;
        target.fan = null;
        target.sh = null;
        target.TvTitle = null;
        target.tvSubtitle = null;
    }
}
