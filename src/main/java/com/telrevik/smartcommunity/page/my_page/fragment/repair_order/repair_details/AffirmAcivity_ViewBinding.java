/*
 * Connects the views of an AffirmAcivity to its @BindView fields and later releases them,
 * following Butter Knife's Unbinder contract. A constructor searches a source view for each id,
 * defaulting to the activity's decor view, and stores each result in the matching field with a
 * type check. unbind nulls the same fields and the stored target. Every bound field has one lookup
 * and one reset here, so adding, removing or retyping a bound view means changing both lists to
 * match the activity and its layout.
 */
package com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_details;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;

public class AffirmAcivity_ViewBinding implements Unbinder {
    /**
     * Kept only until unbind runs; a null value means the bindings are already cleared.
     */
    private AffirmAcivity target;

    @UiThread
    public AffirmAcivity_ViewBinding(AffirmAcivity target) {
        // Searches the activity's whole window, so every id below must already be in the content
        // the activity has set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AffirmAcivity_ViewBinding(AffirmAcivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when an id is missing or its view has
        // another class, so a layout that drops or retypes any of these views fails as soon as
        // binding runs.
        target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", RelativeLayout.class);
        target.xian = Utils.findRequiredViewAsType(source, R.id.xian, "field 'xian'", TextView.class);
        target.weixiu = Utils.findRequiredViewAsType(source, R.id.weixiu, "field 'weixiu'", TextView.class);
        target.Type = Utils.findRequiredViewAsType(source, R.id.Type, "field 'Type'", TextView.class);
        target.dai = Utils.findRequiredViewAsType(source, R.id.dai, "field 'dai'", TextView.class);
        target.xian1 = Utils.findRequiredViewAsType(source, R.id.xian1, "field 'xian1'", TextView.class);
        target.miao1 = Utils.findRequiredViewAsType(source, R.id.miao1, "field 'miao1'", TextView.class);
        target.miao = Utils.findRequiredViewAsType(source, R.id.miao, "field 'miao'", TextView.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RecyclerView.class);
        target.xian2 = Utils.findRequiredViewAsType(source, R.id.xian2, "field 'xian2'", TextView.class);
        target.dizhi = Utils.findRequiredViewAsType(source, R.id.dizhi, "field 'dizhi'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        target.quxiao = Utils.findRequiredViewAsType(source, R.id.quxiao, "field 'quxiao'", Button.class);
        target.tvXain = Utils.findRequiredViewAsType(source, R.id.tv_xain, "field 'tvXain'", TextView.class);
        target.tvTypes = Utils.findRequiredViewAsType(source, R.id.tv_Types, "field 'tvTypes'", TextView.class);
        target.Types = Utils.findRequiredViewAsType(source, R.id.Types, "field 'Types'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        target.tvXian1 = Utils.findRequiredViewAsType(source, R.id.tv_xian1, "field 'tvXian1'", TextView.class);
        target.tvdizhi = Utils.findRequiredViewAsType(source, R.id.tvdizhi, "field 'tvdizhi'", TextView.class);
        target.tvtime = Utils.findRequiredViewAsType(source, R.id.tvtime, "field 'tvtime'", TextView.class);
        target.tvphone = Utils.findRequiredViewAsType(source, R.id.tvphone, "field 'tvphone'", TextView.class);
        target.rlmaterials = Utils.findRequiredViewAsType(source, R.id.rlmaterials, "field 'rlmaterials'", RecyclerView.class);
        target.qupayment = Utils.findRequiredViewAsType(source, R.id.qupayment, "field 'qupayment'", Button.class);
        // Each lookup is independent, so the order of these assignments does not matter.
        target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AffirmAcivity target = this.target;
        // A second call throws IllegalStateException rather than quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the guard above trips on any later call.
        this.target = null;

        // Once released, the activity no longer holds its view objects, and any code that touches
        // these fields afterwards sees null.
        target.fan = null;
        target.xian = null;
        target.weixiu = null;
        target.Type = null;
        target.dai = null;
        target.xian1 = null;
        target.miao1 = null;
        target.miao = null;
        target.rl = null;
        target.xian2 = null;
        target.dizhi = null;
        target.time = null;
        target.phone = null;
        target.quxiao = null;
        target.tvXain = null;
        target.tvTypes = null;
        target.Types = null;
        target.tvMoney = null;
        target.money = null;
        target.tvXian1 = null;
        target.tvdizhi = null;
        target.tvtime = null;
        target.tvphone = null;
        target.rlmaterials = null;
        target.qupayment = null;
        target.TvTitle = null;
        target.tvSubtitle = null;
    }
}
