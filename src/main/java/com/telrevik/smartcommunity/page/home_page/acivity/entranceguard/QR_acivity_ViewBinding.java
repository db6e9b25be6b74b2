/*
 * Finds eleven views of a QR_acivity by id and assigns them into its fields; unbind later sets the
 * same eleven fields back to null. A lookup fails when its id is absent from the searched view or
 * the found view has another type, so the activity_qr_acivity layout the activity uses must
 * contain all eleven ids. unbind can run once only.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.entranceguard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;

public class QR_acivity_ViewBinding implements Unbinder {
    private QR_acivity target;

    @UiThread
    public QR_acivity_ViewBinding(QR_acivity target) {
        // With no view given, the search starts from the activity window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QR_acivity_ViewBinding(QR_acivity target, View source) {
        // The target is kept so that unbind can clear the same fields later.
        this.target = target;

        target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", RelativeLayout.class);
        target.dianji = Utils.findRequiredViewAsType(source, R.id.dianji, "field 'dianji'", TextView.class);
        // Resource ids and field names differ here: iv_qr feeds ivQr, and the error text uses the
        // field name.
        target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", ImageView.class);
        target.yindao = Utils.findRequiredViewAsType(source, R.id.yindao, "field 'yindao'", ImageView.class);
        // This hujiao id belongs to the activity layout; the popup's Button with the same id is
        // looked up separately from the popup view.
        target.hujiao = Utils.findRequiredViewAsType(source, R.id.hujiao, "field 'hujiao'", ImageView.class);
        target.llTu = Utils.findRequiredViewAsType(source, R.id.ll_tu, "field 'llTu'", LinearLayout.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        target.rlBackJing = Utils.findRequiredViewAsType(source, R.id.rlBackJing, "field 'rlBackJing'", RelativeLayout.class);
        target.ivBeijing = Utils.findRequiredViewAsType(source, R.id.iv_beijing, "field 'ivBeijing'", ImageView.class);
        target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QR_acivity target = this.target;
        // A second call fails, because the first call has already nulled the stored target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fan = null;
        target.dianji = null;
        target.ivQr = null;
        target.yindao = null;
        target.hujiao = null;
        target.llTu = null;
        target.rl = null;
        target.rlBackJing = null;
        target.ivBeijing = null;
        target.TvTitle = null;
        target.tvSubtitle = null;
    }
}
