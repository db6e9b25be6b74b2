/*
 * Looks up the views of a Setting_acivity layout by resource id and stores them in the activity's
 * fields, then clears those fields again on unbind. The one-argument constructor passes the
 * activity's window decor view as the root to search, and the two-argument constructor does the
 * lookups. unbind reverses the binding once; the held target doubles as the "still bound" flag, so
 * a second call throws.
 */
package com.telrevik.smartcommunity.page.my_page.acivity.seting_page;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;

public class Setting_acivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, so a null value means the bindings have already
     * been cleared.
     */
    private Setting_acivity target;

    @UiThread
    public Setting_acivity_ViewBinding(Setting_acivity target) {
        // The decor view is the root of the whole window, so content views set earlier with
        // setContentView can be found; before that, the required lookups would fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Setting_acivity_ViewBinding(Setting_acivity target, View source) {
        this.target = target;

        // Each lookup is required: Butter Knife's Utils throws IllegalStateException, quoting the
        // field description, if the id is missing under source or the view is not of the given
        // class. Binding stops at the first such failure, so later fields stay unassigned.
        target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", RelativeLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvNames = Utils.findRequiredViewAsType(source, R.id.tv_names, "field 'tvNames'", TextView.class);
        target.xain = Utils.findRequiredViewAsType(source, R.id.xain, "field 'xain'", TextView.class);
        target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
        target.sc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'sc'", Switch.class);
        target.xain3 = Utils.findRequiredViewAsType(source, R.id.xain3, "field 'xain3'", TextView.class);
        target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
        target.setsting = Utils.findRequiredViewAsType(source, R.id.setsting, "field 'setsting'", ImageView.class);
        target.rlnick = Utils.findRequiredViewAsType(source, R.id.rlnick, "field 'rlnick'", RelativeLayout.class);
        target.xian = Utils.findRequiredViewAsType(source, R.id.xian, "field 'xian'", TextView.class);
        target.modification = Utils.findRequiredViewAsType(source, R.id.modification, "field 'modification'", TextView.class);
        target.rlpassage = Utils.findRequiredViewAsType(source, R.id.rlpassage, "field 'rlpassage'", RelativeLayout.class);
        target.xian5 = Utils.findRequiredViewAsType(source, R.id.xian5, "field 'xian5'", TextView.class);
        target.guanyu = Utils.findRequiredViewAsType(source, R.id.guanyu, "field 'guanyu'", TextView.class);
        target.rlguan = Utils.findRequiredViewAsType(source, R.id.rlguan, "field 'rlguan'", RelativeLayout.class);
        target.xian6 = Utils.findRequiredViewAsType(source, R.id.xian6, "field 'xian6'", TextView.class);
        target.yijian = Utils.findRequiredViewAsType(source, R.id.yijian, "field 'yijian'", TextView.class);
        target.rlyijian = Utils.findRequiredViewAsType(source, R.id.rlyijian, "field 'rlyijian'", RelativeLayout.class);
        target.xian7 = Utils.findRequiredViewAsType(source, R.id.xian7, "field 'xian7'", TextView.class);
        target.tuichu = Utils.findRequiredViewAsType(source, R.id.tuichu, "field 'tuichu'", TextView.class);
        target.xain4 = Utils.findRequiredViewAsType(source, R.id.xain4, "field 'xain4'", TextView.class);
        target.WeChat = Utils.findRequiredViewAsType(source, R.id.WeChat, "field 'WeChat'", TextView.class);
        // Despite its name, ivBiao is bound as a TextView, so the view with id iv_biao must be a
        // TextView or a subclass.
        target.ivBiao = Utils.findRequiredViewAsType(source, R.id.iv_biao, "field 'ivBiao'", TextView.class);
        target.rlwechat = Utils.findRequiredViewAsType(source, R.id.rlwechat, "field 'rlwechat'", RelativeLayout.class);
        target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before the field is cleared, so the lines below can still reach the
        // activity.
        Setting_acivity target = this.target;
        // Fails fast on a repeated unbind instead of silently nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases every view reference the constructor set; this list must mirror the
        // constructor's, so a new binding needs a matching null assignment here.
        target.fan = null;
        target.tvName = null;
        target.tvNames = null;
        target.xain = null;
        target.tvIdentity = null;
        target.sc = null;
        target.xain3 = null;
        target.shezhi = null;
        target.setsting = null;
        target.rlnick = null;
        target.xian = null;
        target.modification = null;
        target.rlpassage = null;
        target.xian5 = null;
        target.guanyu = null;
        target.rlguan = null;
        target.xian6 = null;
        target.yijian = null;
        target.rlyijian = null;
        target.xian7 = null;
        target.tuichu = null;
        target.xain4 = null;
        target.WeChat = null;
        target.ivBiao = null;
        target.rlwechat = null;
        target.TvTitle = null;
        target.tvSubtitle = null;
    }
}
