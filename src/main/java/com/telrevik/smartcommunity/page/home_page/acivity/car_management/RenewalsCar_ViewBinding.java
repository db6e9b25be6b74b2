/*
 * Connects each @BindView field of RenewalsCar to its view in the layout and clears those fields
 * again. The one-argument constructor searches under the activity's decor view. Every lookup goes
 * through Utils.findRequiredViewAsType, which fails and reports the quoted field name when the id
 * is missing or the view has the wrong type. unbind nulls all thirteen fields and the stored
 * target, so a second call throws IllegalStateException.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.car_management;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;

public class RenewalsCar_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private RenewalsCar target;

  @UiThread
  public RenewalsCar_ViewBinding(RenewalsCar target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenewalsCar_ViewBinding(RenewalsCar target, View source) {
    this.target = target;

    // Only the annotated fields are set here; the twelve month options in the popup are looked up
    // by RenewalsCar itself each time the popup opens.
    target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", RelativeLayout.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.xian = Utils.findRequiredViewAsType(source, R.id.xian, "field 'xian'", TextView.class);
    target.times = Utils.findRequiredViewAsType(source, R.id.times, "field 'times'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.xian1 = Utils.findRequiredViewAsType(source, R.id.xian1, "field 'xian1'", TextView.class);
    target.moneynum = Utils.findRequiredViewAsType(source, R.id.moneynum, "field 'moneynum'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.xian2 = Utils.findRequiredViewAsType(source, R.id.xian2, "field 'xian2'", TextView.class);
    target.renew = Utils.findRequiredViewAsType(source, R.id.renew, "field 'renew'", Button.class);
    target.cartype = Utils.findRequiredViewAsType(source, R.id.cartype, "field 'cartype'", TextView.class);
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenewalsCar target = this.target;
    // Guards against a double unbind, which would otherwise silently null the fields of an
    // already-released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fan = null;
    target.type = null;
    target.xian = null;
    target.times = null;
    target.time = null;
    target.xian1 = null;
    target.moneynum = null;
    target.money = null;
    target.xian2 = null;
    target.renew = null;
    target.cartype = null;
    target.TvTitle = null;
    target.tvSubtitle = null;
  }
}
