/*
 * Fills the payment activity's 14 view fields by looking up each resource id under a source view,
 * with a type check on every lookup. Butterknife's findRequiredViewAsType throws if a view is
 * missing or has the wrong class. unbind reverses this by nulling every field and dropping the
 * target.
 */
package com.telrevik.smartcommunity.page.payment_page;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;

public class Pay_acivity_ViewBinding implements Unbinder {
  private Pay_acivity target;

  @UiThread
  public Pay_acivity_ViewBinding(Pay_acivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set when
    // this is constructed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Pay_acivity_ViewBinding(Pay_acivity target, View source) {
    this.target = target;

    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
    target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", RelativeLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.xain = Utils.findRequiredViewAsType(source, R.id.xain, "field 'xain'", TextView.class);
    target.fangshi = Utils.findRequiredViewAsType(source, R.id.fangshi, "field 'fangshi'", TextView.class);
    target.ivZhifubao = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'ivZhifubao'", ImageView.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_Wx, "field 'ivWx'", ImageView.class);
    target.cb1 = Utils.findRequiredViewAsType(source, R.id.cb1, "field 'cb1'", CheckBox.class);
    target.rls = Utils.findRequiredViewAsType(source, R.id.rls, "field 'rls'", RelativeLayout.class);
    target.xian1 = Utils.findRequiredViewAsType(source, R.id.xian1, "field 'xian1'", TextView.class);
    target.btZhifu = Utils.findRequiredViewAsType(source, R.id.bt_zhifu, "field 'btZhifu'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Pay_acivity target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields releases the activity's references to its views.
    target.TvTitle = null;
    target.tvSubtitle = null;
    target.fan = null;
    target.tvNumber = null;
    target.xain = null;
    target.fangshi = null;
    target.ivZhifubao = null;
    target.cb = null;
    target.rl = null;
    target.ivWx = null;
    target.cb1 = null;
    target.rls = null;
    target.xian1 = null;
    target.btZhifu = null;
  }
}
