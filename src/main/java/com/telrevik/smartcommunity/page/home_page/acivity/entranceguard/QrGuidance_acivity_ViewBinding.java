/*
 * Finds four views of a QrGuidance_acivity by id and writes them into its fields, then nulls the
 * same four on unbind. A lookup fails when its id is missing from the searched view or the view
 * has another type, so the screen's layout must contain all four ids.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.entranceguard;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;

public class QrGuidance_acivity_ViewBinding implements Unbinder {
    private QrGuidance_acivity target;

    @UiThread
    public QrGuidance_acivity_ViewBinding(QrGuidance_acivity target) {
        // With no view given, the search root is the activity window's decor view, which needs the
        // content view to be set beforehand.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QrGuidance_acivity_ViewBinding(QrGuidance_acivity target, View source) {
        this.target = target;

        target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", RelativeLayout.class);
        target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
        target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QrGuidance_acivity target = this.target;
        // Unbinding twice fails, because the first call cleared the stored target before it
        // cleared the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fan = null;
        target.TvTitle = null;
        target.tvSubtitle = null;
        target.tl = null;
    }
}
