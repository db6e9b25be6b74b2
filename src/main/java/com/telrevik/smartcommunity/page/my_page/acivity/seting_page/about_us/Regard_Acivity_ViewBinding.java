/*
 * Binds the views of Regard_Acivity in the ButterKnife manner. The constructor looks up each view
 * by id under a root view and assigns it to the matching field of the activity. unbind sets those
 * fields back to null and may be called only once per binding.
 */
package com.telrevik.smartcommunity.page.my_page.acivity.seting_page.about_us;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;

public class Regard_Acivity_ViewBinding implements Unbinder {
  private Regard_Acivity target;

  @UiThread
  public Regard_Acivity_ViewBinding(Regard_Acivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Regard_Acivity_ViewBinding(Regard_Acivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", RelativeLayout.class);
    target.ivTu = Utils.findRequiredViewAsType(source, R.id.iv_tu, "field 'ivTu'", ImageView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.kefu = Utils.findRequiredViewAsType(source, R.id.kefu, "field 'kefu'", TextView.class);
    target.xain = Utils.findRequiredViewAsType(source, R.id.xain, "field 'xain'", TextView.class);
    target.xieyi = Utils.findRequiredViewAsType(source, R.id.xieyi, "field 'xieyi'", TextView.class);
    target.rl_ = Utils.findRequiredViewAsType(source, R.id.rl_, "field 'rl_'", RelativeLayout.class);
    // The id tvregard_phone is bound to the field tvregardPhone, so the id and the field name
    // differ.
    target.tvregardPhone = Utils.findRequiredViewAsType(source, R.id.tvregard_phone, "field 'tvregardPhone'", TextView.class);
    target.agreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'agreement'", TextView.class);
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Regard_Acivity target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call already sees the binding as released.
    this.target = null;

    // Nulling each field lets the activity drop its view references after unbinding.
    target.fan = null;
    target.ivTu = null;
    target.rl = null;
    target.kefu = null;
    target.xain = null;
    target.xieyi = null;
    target.rl_ = null;
    target.tvregardPhone = null;
    target.agreement = null;
    target.TvTitle = null;
    target.tvSubtitle = null;
  }
}
