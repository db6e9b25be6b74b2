/*
 * Binds the six views of InformeWeb's layout to its fields and releases them again; unbind nulls
 * exactly the fields the constructor set.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.news_announcement;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;

public class InformeWeb_ViewBinding implements Unbinder {
    private InformeWeb target;

    @UiThread
    public InformeWeb_ViewBinding(InformeWeb target) {
        // When no other view is given, the activity's decor view is the root of the search.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InformeWeb_ViewBinding(InformeWeb target, View source) {
        this.target = target;

        target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", RelativeLayout.class);
        target.ivHean = Utils.findRequiredViewAsType(source, R.id.ivHean, "field 'ivHean'", ImageView.class);
        // R.id.tvTitle fills tvTitles, while R.id.TvTitle fills TvTitle; the two names differ only
        // in case.
        target.tvTitles = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitles'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        // A missing id or a view of the wrong type makes the lookup fail at once, and the error
        // carries the quoted field name.
        target.context = Utils.findRequiredViewAsType(source, R.id.context, "field 'context'", TextView.class);
        target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InformeWeb target = this.target;
        // The first call cleared target, so calling unbind a second time throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.fan = null;
        target.ivHean = null;
        target.tvTitles = null;
        target.time = null;
        target.context = null;
        target.TvTitle = null;
    }
}
