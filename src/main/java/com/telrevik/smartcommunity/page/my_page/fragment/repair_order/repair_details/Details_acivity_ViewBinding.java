/*
 * Binds the views of a Details_acivity to its fields and clears them again, following
 * ButterKnife's Unbinder contract. The constructor resolves each id from a source view, either
 * given or the window's decor view, and assigns it to the target. unbind drops the target and
 * nulls every field it set. unbind may run only once per instance.
 */
package com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_details;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;

public class Details_acivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; the null state is what makes a second unbind
   * throw.
   */
  private Details_acivity target;

  @UiThread
  public Details_acivity_ViewBinding(Details_acivity target) {
    // Searches the whole window content, because the decor view is the root of the activity's view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Details_acivity_ViewBinding(Details_acivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws with the field name in the message, so
    // layout mismatches surface at bind time.
    target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", RelativeLayout.class);
    // xain, xain2 and xain3 are plain View fields, so they are fetched without a type check; any
    // view carrying the id satisfies them.
    target.xain = Utils.findRequiredView(source, R.id.xain, "field 'xain'");
    target.weixiu = Utils.findRequiredViewAsType(source, R.id.weixiu, "field 'weixiu'", TextView.class);
    target.xain1 = Utils.findRequiredViewAsType(source, R.id.xain1, "field 'xain1'", TextView.class);
    target.xain2 = Utils.findRequiredView(source, R.id.xain2, "field 'xain2'");
    target.guzhang = Utils.findRequiredViewAsType(source, R.id.guzhang, "field 'guzhang'", TextView.class);
    target.xain3 = Utils.findRequiredView(source, R.id.xain3, "field 'xain3'");
    target.fuwu = Utils.findRequiredViewAsType(source, R.id.fuwu, "field 'fuwu'", TextView.class);
    target.fuwus = Utils.findRequiredViewAsType(source, R.id.fuwus, "field 'fuwus'", TextView.class);
    target.shijan = Utils.findRequiredViewAsType(source, R.id.shijan, "field 'shijan'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.wei = Utils.findRequiredViewAsType(source, R.id.wei, "field 'wei'", TextView.class);
    target.mianshu = Utils.findRequiredViewAsType(source, R.id.mianshu, "field 'mianshu'", TextView.class);
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Details_acivity target = this.target;
    // Reached on a repeated unbind, which is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fan = null;
    target.xain = null;
    target.weixiu = null;
    target.xain1 = null;
    target.xain2 = null;
    target.guzhang = null;
    target.xain3 = null;
    target.fuwu = null;
    target.fuwus = null;
    target.shijan = null;
    target.phone = null;
    target.wei = null;
    target.mianshu = null;
    target.TvTitle = null;
    target.tvSubtitle = null;
  }
}
