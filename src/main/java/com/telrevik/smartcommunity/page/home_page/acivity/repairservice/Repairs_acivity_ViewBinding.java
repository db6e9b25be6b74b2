/*
 * Binds the views of a repair-service activity's layout to its fields by resource id, and later
 * releases those references. Construction does every lookup at once: each id is resolved inside a
 * source view and cast to the declared widget class, and the result is stored directly on the
 * activity's fields. unbind() reverses this by nulling the same fields. No listeners are attached,
 * so the binding holds no state beyond the target reference.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.repairservice;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.telrevik.smartcommunity.R;

public class Repairs_acivity_ViewBinding implements Unbinder {
  private Repairs_acivity target;

  /**
   * Searching from the window's decor view lets an id anywhere in the activity's window resolve.
   * The layout must already be inflated into the window, or the first required lookup fails.
   */
  @UiThread
  public Repairs_acivity_ViewBinding(Repairs_acivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Repairs_acivity_ViewBinding(Repairs_acivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, quoting the field string, when the id is absent or
    // the view is not of the requested class. Binding stops at that point, so fields assigned
    // earlier stay set and later ones stay null.
    target.mTt = Utils.findRequiredViewAsType(source, R.id.tt, "field 'mTt'", TextView.class);
    target.mEtDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'mEtDescribe'", EditText.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mXian = Utils.findRequiredViewAsType(source, R.id.xian, "field 'mXian'", TextView.class);
    target.mDizhi = Utils.findRequiredViewAsType(source, R.id.dizhi, "field 'mDizhi'", TextView.class);
    target.mSite = Utils.findRequiredViewAsType(source, R.id.site, "field 'mSite'", TextView.class);
    target.mShijian = Utils.findRequiredViewAsType(source, R.id.shijian, "field 'mShijian'", TextView.class);
    target.mDianhua = Utils.findRequiredViewAsType(source, R.id.dianhua, "field 'mDianhua'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextView.class);
    target.btTijiao = Utils.findRequiredViewAsType(source, R.id.bt_tijiao, "field 'btTijiao'", Button.class);
    target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", RelativeLayout.class);
    target.fen = Utils.findRequiredViewAsType(source, R.id.fen, "field 'fen'", TextView.class);
    target.xain = Utils.findRequiredViewAsType(source, R.id.xain, "field 'xain'", TextView.class);
    target.tian = Utils.findRequiredViewAsType(source, R.id.tian, "field 'tian'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.xain3 = Utils.findRequiredViewAsType(source, R.id.xain3, "field 'xain3'", TextView.class);
    target.rlLl = Utils.findRequiredViewAsType(source, R.id.rl_ll, "field 'rlLl'", RecyclerView.class);
    target.shiduan = Utils.findRequiredViewAsType(source, R.id.shiduan, "field 'shiduan'", TextView.class);
    target.timeduan = Utils.findRequiredViewAsType(source, R.id.timeduan, "field 'timeduan'", TextView.class);
    target.xian5 = Utils.findRequiredViewAsType(source, R.id.xian5, "field 'xian5'", TextView.class);
    target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
    target.btnLabels = Utils.findRequiredViewAsType(source, R.id.btnLabels, "field 'btnLabels'", LabelsView.class);
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
  }

  /**
   * Releases every view reference on the activity so the activity no longer points at its views
   * once they are torn down. A binding can be unbound only once.
   */
  @Override
  @CallSuper
  public void unbind() {
    Repairs_acivity target = this.target;
    // A second unbind() reaches this point with target already null and fails loudly instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is dropped first, so a later call sees null even though the
    // field clearing below runs on the local copy.
    this.target = null;

    target.mTt = null;
    target.mEtDescribe = null;
    target.mTvNumber = null;
    target.mXian = null;
    target.mDizhi = null;
    target.mSite = null;
    target.mShijian = null;
    target.mDianhua = null;
    target.etPhone = null;
    target.btTijiao = null;
    target.fan = null;
    target.fen = null;
    target.xain = null;
    target.tian = null;
    target.time = null;
    target.xain3 = null;
    target.rlLl = null;
    target.shiduan = null;
    target.timeduan = null;
    target.xian5 = null;
    target.labels = null;
    target.btnLabels = null;
    target.TvTitle = null;
    target.tvSubtitle = null;
  }
}
