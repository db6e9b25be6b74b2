/*
 * Binds each view field of SuccessAcivity to the view with the matching id under a root view, and
 * clears those fields again later. The constructor does all lookups at once, so every listed id
 * must exist in the inflated layout with the stated type. unbind sets each bound field back to
 * null and can succeed only once for each binding object.
 */
package com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_details;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;

/**
 * Keeps the activity between bind and unbind, so a caller holding this Unbinder can drop the
 * activity's view references when the screen is torn down.
 */
public class SuccessAcivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. After that, null marks the binding as cleared.
   */
  private SuccessAcivity target;

  @UiThread
  public SuccessAcivity_ViewBinding(SuccessAcivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches under source, which can be any view that contains the layout's ids.
   */
  @UiThread
  public SuccessAcivity_ViewBinding(SuccessAcivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the id under source and casts it to the given class. A missing
    // view or a wrong type throws IllegalStateException, and the message uses the quoted
    // description, such as "field 'xian'".
    target.xian = Utils.findRequiredViewAsType(source, R.id.xian, "field 'xian'", TextView.class);
    target.weixiu = Utils.findRequiredViewAsType(source, R.id.weixiu, "field 'weixiu'", TextView.class);
    target.Type = Utils.findRequiredViewAsType(source, R.id.Type, "field 'Type'", TextView.class);
    target.dai = Utils.findRequiredViewAsType(source, R.id.dai, "field 'dai'", TextView.class);
    target.xian1 = Utils.findRequiredViewAsType(source, R.id.xian1, "field 'xian1'", TextView.class);
    target.miao1 = Utils.findRequiredViewAsType(source, R.id.miao1, "field 'miao1'", TextView.class);
    target.miao = Utils.findRequiredViewAsType(source, R.id.miao, "field 'miao'", TextView.class);
    target.xian2 = Utils.findRequiredViewAsType(source, R.id.xian2, "field 'xian2'", TextView.class);
    target.tvXain = Utils.findRequiredViewAsType(source, R.id.tv_xain, "field 'tvXain'", TextView.class);
    target.tvTypes = Utils.findRequiredViewAsType(source, R.id.tv_Types, "field 'tvTypes'", TextView.class);
    target.Types = Utils.findRequiredViewAsType(source, R.id.Types, "field 'Types'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.tvXian1 = Utils.findRequiredViewAsType(source, R.id.tv_xian1, "field 'tvXian1'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_Address, "field 'tvAddress'", TextView.class);
    target.Address = Utils.findRequiredViewAsType(source, R.id.Address, "field 'Address'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.tvXian2 = Utils.findRequiredViewAsType(source, R.id.tv_xian2, "field 'tvXian2'", TextView.class);
    target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_SerialNumber, "field 'tvSerialNumber'", TextView.class);
    target.SerialNumber = Utils.findRequiredViewAsType(source, R.id.SerialNumber, "field 'SerialNumber'", TextView.class);
    target.tvModeOfPayment = Utils.findRequiredViewAsType(source, R.id.tv_ModeOfPayment, "field 'tvModeOfPayment'", TextView.class);
    target.ModeOfPayment = Utils.findRequiredViewAsType(source, R.id.ModeOfPayment, "field 'ModeOfPayment'", TextView.class);
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tv_Create, "field 'tvCreate'", TextView.class);
    target.Create = Utils.findRequiredViewAsType(source, R.id.Create, "field 'Create'", TextView.class);
    target.tvTakeOrders = Utils.findRequiredViewAsType(source, R.id.tv_TakeOrders, "field 'tvTakeOrders'", TextView.class);
    target.TakeOrders = Utils.findRequiredViewAsType(source, R.id.TakeOrders, "field 'TakeOrders'", TextView.class);
    target.tvDoneTime = Utils.findRequiredViewAsType(source, R.id.tv_DoneTime, "field 'tvDoneTime'", TextView.class);
    target.DoneTime = Utils.findRequiredViewAsType(source, R.id.DoneTime, "field 'DoneTime'", TextView.class);
    target.tvPaid = Utils.findRequiredViewAsType(source, R.id.tv_Paid, "field 'tvPaid'", TextView.class);
    target.Paid = Utils.findRequiredViewAsType(source, R.id.Paid, "field 'Paid'", TextView.class);
    // The two RecyclerViews and the RelativeLayout pass their own classes, and each class must
    // match the field's declared type or the cast fails.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RecyclerView.class);
    target.rlmaterials = Utils.findRequiredViewAsType(source, R.id.rlmaterials, "field 'rlmaterials'", RecyclerView.class);
    target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", RelativeLayout.class);
    target.tvAppraisals = Utils.findRequiredViewAsType(source, R.id.tv_Appraisals, "field 'tvAppraisals'", TextView.class);
    target.Appraisals = Utils.findRequiredViewAsType(source, R.id.Appraisals, "field 'Appraisals'", TextView.class);
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first, so the field can be nulled before the views are
    // cleared.
    SuccessAcivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigns is nulled here, so a new binding must be added in both
    // places. After this, reading any of these fields from the activity yields null.
    target.xian = null;
    target.weixiu = null;
    target.Type = null;
    target.dai = null;
    target.xian1 = null;
    target.miao1 = null;
    target.miao = null;
    target.xian2 = null;
    target.tvXain = null;
    target.tvTypes = null;
    target.Types = null;
    target.tvMoney = null;
    target.money = null;
    target.tvXian1 = null;
    target.tvAddress = null;
    target.Address = null;
    target.tvTime = null;
    target.time = null;
    target.tvPhone = null;
    target.phone = null;
    target.tvXian2 = null;
    target.tvSerialNumber = null;
    target.SerialNumber = null;
    target.tvModeOfPayment = null;
    target.ModeOfPayment = null;
    target.tvCreate = null;
    target.Create = null;
    target.tvTakeOrders = null;
    target.TakeOrders = null;
    target.tvDoneTime = null;
    target.DoneTime = null;
    target.tvPaid = null;
    target.Paid = null;
    target.rl = null;
    target.rlmaterials = null;
    target.fan = null;
    target.tvAppraisals = null;
    target.Appraisals = null;
    target.TvTitle = null;
    target.tvSubtitle = null;
  }
}
