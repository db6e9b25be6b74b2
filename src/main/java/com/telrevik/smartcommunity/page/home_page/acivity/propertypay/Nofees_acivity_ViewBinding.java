/*
 * Looks up the seventeen views that Nofees_acivity declares with @BindView inside a view hierarchy
 * and assigns them to the activity's fields. The activity's listeners and response handling depend
 * on these fields being set. unbind clears the same fields and drops the target, so views are no
 * longer reachable through the activity after teardown.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.propertypay;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;

public class Nofees_acivity_ViewBinding implements Unbinder {
  private Nofees_acivity target;

  @UiThread
  public Nofees_acivity_ViewBinding(Nofees_acivity target) {
    // Uses the window's decor view as the root, so the lookups run against the whole activity
    // layout and every id must exist there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Nofees_acivity_ViewBinding(Nofees_acivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different class. The
    // quoted field name is used in that error message.
    target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", RelativeLayout.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
    target.overdue = Utils.findRequiredViewAsType(source, R.id.overdue, "field 'overdue'", TextView.class);
    // xian is declared as a plain View, so it is looked up without a type check or cast.
    target.xian = Utils.findRequiredView(source, R.id.xian, "field 'xian'");
    target.tong = Utils.findRequiredViewAsType(source, R.id.tong, "field 'tong'", TextView.class);
    target.rlBilling = Utils.findRequiredViewAsType(source, R.id.rl_billing, "field 'rlBilling'", RelativeLayout.class);
    target.btLandings = Utils.findRequiredViewAsType(source, R.id.bt_landings, "field 'btLandings'", Button.class);
    target.yijiu = Utils.findRequiredViewAsType(source, R.id.yijiu, "field 'yijiu'", TextView.class);
    target.wei = Utils.findRequiredViewAsType(source, R.id.wei, "field 'wei'", TextView.class);
    target.latePrice = Utils.findRequiredViewAsType(source, R.id.late_price, "field 'latePrice'", TextView.class);
    target.payCount = Utils.findRequiredViewAsType(source, R.id.pay_count, "field 'payCount'", TextView.class);
    target.rlLists = Utils.findRequiredViewAsType(source, R.id.rl_lists, "field 'rlLists'", RelativeLayout.class);
    target.cv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'cv'", CardView.class);
    target.tishi = Utils.findRequiredViewAsType(source, R.id.tishi, "field 'tishi'", ImageView.class);
    target.cv1 = Utils.findRequiredViewAsType(source, R.id.cv1, "field 'cv1'", CardView.class);
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Nofees_acivity target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field bound in the constructor, so any listener that runs after unbinding and
    // touches these fields gets null.
    target.fan = null;
    target.rlList = null;
    target.overdue = null;
    target.xian = null;
    target.tong = null;
    target.rlBilling = null;
    target.btLandings = null;
    target.yijiu = null;
    target.wei = null;
    target.latePrice = null;
    target.payCount = null;
    target.rlLists = null;
    target.cv = null;
    target.tishi = null;
    target.cv1 = null;
    target.TvTitle = null;
    target.tvSubtitle = null;
  }
}
