/*
 * Connects MianChat_acivity's five view fields to its layout and disconnects them on unbind. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set; the two-argument one searches any given root. Each lookup throws, naming the field, if an
 * id is missing or has a different type, and unbind throws on a second call.
 */
package com.telrevik.smartcommunity.page.neighborhood.chat;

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

public class MianChat_acivity_ViewBinding implements Unbinder {
    private MianChat_acivity target;

    @UiThread
    public MianChat_acivity_ViewBinding(MianChat_acivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MianChat_acivity_ViewBinding(MianChat_acivity target, View source) {
        this.target = target;

        target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", RecyclerView.class);
        target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", RelativeLayout.class);
        target.sh = Utils.findRequiredViewAsType(source, R.id.sh, "field 'sh'", SmartRefreshLayout.class);
        target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
    }



    @Override
    @CallSuper
    public void unbind() {
        MianChat_acivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any later unbind call fails at once.
        this.target = null;

        target.fl = null;
        target.fan = null;
        target.sh = null;
        target.TvTitle = null;
        target.tvSubtitle = null;
    }
}
