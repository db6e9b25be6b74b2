/*
 * Connects PaymentAcivity's annotated view fields to the views of its layout. The constructor
 * finds each view by id under the given root, by default the activity's decor view, checks its
 * type and assigns it to the matching field; a missing or mistyped view throws at once. unbind
 * clears the same fields and may run only once per binding.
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

public class PaymentAcivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private PaymentAcivity target;

  @UiThread
  public PaymentAcivity_ViewBinding(PaymentAcivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentAcivity_ViewBinding(PaymentAcivity target, View source) {
    this.target = target;

    // The description string names the field in the exception message if the view is missing or
    // has another type.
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
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.fukuan = Utils.findRequiredViewAsType(source, R.id.fukuan, "field 'fukuan'", Button.class);
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentAcivity target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads these view fields gets null.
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
    target.money = null;
    target.phone = null;
    target.fukuan = null;
    target.TvTitle = null;
    target.tvSubtitle = null;
  }
}
