/*
 * Joins each @BindView field of Hour_Binding_acivity to the view with the matching id, and clears
 * those fields again. Binding looks up each id in the given source view and casts it to the
 * field's type. The description string names the field in the error thrown when a view is missing
 * or has the wrong type. Unbinding drops the activity and nulls each bound field.
 */
package com.telrevik.smartcommunity.page.my_page.acivity.myhouse;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;

public class Hour_Binding_acivity_ViewBinding implements Unbinder {
  private Hour_Binding_acivity target;

  /**
   * Searches the window's decor view, so the activity's layout must already be set when this runs.
   */
  @UiThread
  public Hour_Binding_acivity_ViewBinding(Hour_Binding_acivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Hour_Binding_acivity_ViewBinding(Hour_Binding_acivity target, View source) {
    this.target = target;

    target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", RelativeLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.xian = Utils.findRequiredViewAsType(source, R.id.xian, "field 'xian'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.xian1 = Utils.findRequiredViewAsType(source, R.id.xian1, "field 'xian1'", TextView.class);
    target.louyu = Utils.findRequiredViewAsType(source, R.id.louyu, "field 'louyu'", TextView.class);
    target.xian2 = Utils.findRequiredViewAsType(source, R.id.xian2, "field 'xian2'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.btTijiao = Utils.findRequiredViewAsType(source, R.id.bt_tijiao, "field 'btTijiao'", Button.class);
    target.verification = Utils.findRequiredViewAsType(source, R.id.verification, "field 'verification'", EditText.class);
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Hour_Binding_acivity target = this.target;
    // A second unbind throws. The target is cleared before its fields so that repeat calls are
    // detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so views are not kept after
    // unbinding.
    target.fan = null;
    target.etName = null;
    target.xian = null;
    target.etPhone = null;
    target.xian1 = null;
    target.louyu = null;
    target.xian2 = null;
    target.rl = null;
    target.btTijiao = null;
    target.verification = null;
    target.TvTitle = null;
    target.tvSubtitle = null;
  }
}
