/*
 * Looks up the ten views that Payment_acivity declares with @BindView, including both
 * RecyclerViews, and assigns them to the activity's fields. It later nulls those fields through
 * unbind. Each lookup fails with an exception if the id is missing or the view's class differs.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.propertypay;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;

public class Payment_acivity_ViewBinding implements Unbinder {
  private Payment_acivity target;

  @UiThread
  public Payment_acivity_ViewBinding(Payment_acivity target) {
    // Searches the window's decor view, so the activity's layout must already be in place when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Payment_acivity_ViewBinding(Payment_acivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when the lookup fails.
    target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", RelativeLayout.class);
    target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", Toolbar.class);
    target.yijiu = Utils.findRequiredViewAsType(source, R.id.yijiu, "field 'yijiu'", TextView.class);
    target.wei = Utils.findRequiredViewAsType(source, R.id.wei, "field 'wei'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RecyclerView.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RelativeLayout.class);
    target.cv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'cv'", CardView.class);
    target.rlShi = Utils.findRequiredViewAsType(source, R.id.rl_shi, "field 'rlShi'", RecyclerView.class);
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Payment_acivity target = this.target;
    // Guards against a second unbind; target is set to null just below, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field assigned in the constructor, in the same order.
    target.fan = null;
    target.tl = null;
    target.yijiu = null;
    target.wei = null;
    target.rl = null;
    target.rlList = null;
    target.cv = null;
    target.rlShi = null;
    target.TvTitle = null;
    target.tvSubtitle = null;
  }
}
