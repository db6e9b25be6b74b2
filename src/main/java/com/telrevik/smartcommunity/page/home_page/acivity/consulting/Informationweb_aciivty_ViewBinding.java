/*
 * Looks up four views of an Informationweb_aciivty by id and writes them into its fields, then
 * nulls the same four fields on unbind. A lookup fails if its id is missing from the searched view
 * or the view has a different type, so the layout must hold all four.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.consulting;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;

public class Informationweb_aciivty_ViewBinding implements Unbinder {
    private Informationweb_aciivty target;

    @UiThread
    public Informationweb_aciivty_ViewBinding(Informationweb_aciivty target) {
        // With no view given, the search root is the activity window's decor view, so the
        // activity's content view has to be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Informationweb_aciivty_ViewBinding(Informationweb_aciivty target, View source) {
        this.target = target;

        target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", RelativeLayout.class);
        target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
        target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Informationweb_aciivty target = this.target;
        // A second unbind fails here, because the first call has already cleared the stored
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields makes the null check above trip on any later call.
        this.target = null;

        target.fan = null;
        target.wv = null;
        target.TvTitle = null;
        target.tvSubtitle = null;
    }
}
