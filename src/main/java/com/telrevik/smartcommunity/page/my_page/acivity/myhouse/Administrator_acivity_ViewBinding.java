/*
 * Binds the views of an Administrator_acivity: each layout id is looked up in a source view, cast
 * to the expected widget class and stored in the matching field of the target. unbind later sets
 * every one of those fields back to null. The one-argument constructor searches the window's decor
 * view, so the activity's layout must already be set when it runs. Each binding object serves one
 * target and can be unbound only once.
 */
package com.telrevik.smartcommunity.page.my_page.acivity.myhouse;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class Administrator_acivity_ViewBinding implements Unbinder {
    /**
     * Set from construction until the first unbind. A null value afterwards marks this binding as
     * spent.
     */
    private Administrator_acivity target;

    @UiThread
    public Administrator_acivity_ViewBinding(Administrator_acivity target) {
        // The decor view holds the whole window content, so ids anywhere in the activity's layout
        // are found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Administrator_acivity_ViewBinding(Administrator_acivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class. The
        // quoted field description goes into that error so the failing field can be identified.
        target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", RelativeLayout.class);
        target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", Toolbar.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", SwipeMenuRecyclerView.class);
        target.sh = Utils.findRequiredViewAsType(source, R.id.sh, "field 'sh'", SmartRefreshLayout.class);
        target.ivTou = Utils.findRequiredViewAsType(source, R.id.iv_tou, "field 'ivTou'", ImageView.class);
        target.zhuhu = Utils.findRequiredViewAsType(source, R.id.zhuhu, "field 'zhuhu'", TextView.class);
        target.fangzhu = Utils.findRequiredViewAsType(source, R.id.fangzhu, "field 'fangzhu'", TextView.class);
        target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        target.rls = Utils.findRequiredViewAsType(source, R.id.rls, "field 'rls'", RelativeLayout.class);
        target.hu = Utils.findRequiredViewAsType(source, R.id.hu, "field 'hu'", TextView.class);
        target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Administrator_acivity target = this.target;
        // This reference is cleared before the fields are, so a second unbind call stops here
        // instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fan = null;
        target.tl = null;
        target.rl = null;
        target.sh = null;
        target.ivTou = null;
        target.zhuhu = null;
        target.fangzhu = null;
        target.ivPhone = null;
        target.phone = null;
        target.rls = null;
        target.hu = null;
        target.TvTitle = null;
        target.tvSubtitle = null;
    }
}
