/*
 * This is the Butter Knife binding for the CarPasemnt activity. Either constructor looks up every
 * @BindView id under a root view and assigns the cast view to the matching field. The one-argument
 * form uses the activity window's decor view as that root. unbind drops the link to the activity,
 * then sets each of those fields back to null, and it can succeed only once.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.car_management;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;

public class CarPasemnt_ViewBinding implements Unbinder {
  /**
   * This is held until unbind, and a null value afterwards marks the binding as cleared.
   */
  private CarPasemnt target;

  @UiThread
  public CarPasemnt_ViewBinding(CarPasemnt target) {
    // The decor view is the top of the window's view hierarchy, so any id from the content layout
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarPasemnt_ViewBinding(CarPasemnt target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name when the id is absent under source or the view
    // has another class. As a result, a layout missing any of these ids fails here rather than
    // later through a null field.
    target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", RelativeLayout.class);
    target.LeXg = Utils.findRequiredViewAsType(source, R.id.LeXg, "field 'LeXg'", TextView.class);
    target.serial = Utils.findRequiredViewAsType(source, R.id.serial, "field 'serial'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.cv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'cv'", CardView.class);
    target.deta = Utils.findRequiredViewAsType(source, R.id.deta, "field 'deta'", TextView.class);
    target.tvSer = Utils.findRequiredViewAsType(source, R.id.tv_ser, "field 'tvSer'", TextView.class);
    target.tvSers = Utils.findRequiredViewAsType(source, R.id.tv_sers, "field 'tvSers'", TextView.class);
    target.xain = Utils.findRequiredViewAsType(source, R.id.xain, "field 'xain'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    // tvCast is the view that later receives the computed per-month price.
    target.tvCast = Utils.findRequiredViewAsType(source, R.id.tvCast, "field 'tvCast'", TextView.class);
    target.xain1 = Utils.findRequiredViewAsType(source, R.id.xain1, "field 'xain1'", TextView.class);
    target.Tvtime = Utils.findRequiredViewAsType(source, R.id.Tvtime, "field 'Tvtime'", TextView.class);
    target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tvTimes, "field 'tvTimes'", TextView.class);
    target.xain3 = Utils.findRequiredViewAsType(source, R.id.xain3, "field 'xain3'", TextView.class);
    target.Tvway = Utils.findRequiredViewAsType(source, R.id.Tvway, "field 'Tvway'", TextView.class);
    target.Tvways = Utils.findRequiredViewAsType(source, R.id.Tvways, "field 'Tvways'", TextView.class);
    target.xain4 = Utils.findRequiredViewAsType(source, R.id.xain4, "field 'xain4'", TextView.class);
    target.Tvpay = Utils.findRequiredViewAsType(source, R.id.Tvpay, "field 'Tvpay'", TextView.class);
    target.Tvpays = Utils.findRequiredViewAsType(source, R.id.Tvpays, "field 'Tvpays'", TextView.class);
    target.xain5 = Utils.findRequiredViewAsType(source, R.id.xain5, "field 'xain5'", TextView.class);
    target.Tvamount = Utils.findRequiredViewAsType(source, R.id.Tvamount, "field 'Tvamount'", TextView.class);
    target.Tvamounts = Utils.findRequiredViewAsType(source, R.id.Tvamounts, "field 'Tvamounts'", TextView.class);
    target.tvguan = Utils.findRequiredViewAsType(source, R.id.tvguan, "field 'tvguan'", TextView.class);
    target.timestamp = Utils.findRequiredViewAsType(source, R.id.timestamp, "field 'timestamp'", TextView.class);
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarPasemnt target = this.target;
    // A second unbind finds target already null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped before the fields are cleared, so the check above catches any repeated
    // call.
    this.target = null;

    // Nulling every bound field lets the views be released while the activity object itself may
    // still be referenced. This list has to cover the same fields the constructor assigns.
    target.fan = null;
    target.LeXg = null;
    target.serial = null;
    target.time = null;
    target.cv = null;
    target.deta = null;
    target.tvSer = null;
    target.tvSers = null;
    target.xain = null;
    target.tvCost = null;
    target.tvCast = null;
    target.xain1 = null;
    target.Tvtime = null;
    target.tvTimes = null;
    target.xain3 = null;
    target.Tvway = null;
    target.Tvways = null;
    target.xain4 = null;
    target.Tvpay = null;
    target.Tvpays = null;
    target.xain5 = null;
    target.Tvamount = null;
    target.Tvamounts = null;
    target.tvguan = null;
    target.timestamp = null;
    target.TvTitle = null;
    target.tvSubtitle = null;
  }
}
