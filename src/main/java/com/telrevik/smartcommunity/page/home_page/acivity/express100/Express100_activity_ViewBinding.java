/*
 * Binds the five views of Express100_activity's layout to its fields and releases them again. The
 * constructor looks up each id in the source view and assigns the result to the matching field;
 * unbind sets those same fields back to null.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.express100;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;

public class Express100_activity_ViewBinding implements Unbinder {
    private Express100_activity target;

    @UiThread
    public Express100_activity_ViewBinding(Express100_activity target) {
        // When only the activity is given, the lookups search its window's decor view, which holds
        // the whole layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Express100_activity_ViewBinding(Express100_activity target, View source) {
        this.target = target;

        // Each lookup is required, and the quoted text names the field in the error raised when
        // the id is missing or holds another view type.
        target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", RelativeLayout.class);
        target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", TextView.class);
        target.fanhui = Utils.findRequiredViewAsType(source, R.id.fanhui, "field 'fanhui'", TextView.class);
        target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Express100_activity target = this.target;
        // The first call nulls target, so a second call to unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.fan = null;
        target.wv = null;
        target.iv = null;
        target.fanhui = null;
        target.tl = null;
    }
}
