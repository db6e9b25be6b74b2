/*
 * Binds fifteen views of VisitorQr by resource id into its package-visible fields and clears them
 * again in unbind. It attaches no listeners, so unbind does not remove the fan click handler that
 * VisitorQr.initFragments sets.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.visitor;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;

public class VisitorQr_ViewBinding implements Unbinder {
  private VisitorQr target;

  @UiThread
  public VisitorQr_ViewBinding(VisitorQr target) {
    // Uses the window's decor view as the search root, so views are found only once the layout is
    // in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitorQr_ViewBinding(VisitorQr target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when an id is absent or the view is not
    // of the given class, and the quoted field name appears in that message.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", RelativeLayout.class);
    target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", Toolbar.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.context = Utils.findRequiredViewAsType(source, R.id.context, "field 'context'", TextView.class);
    target.xiang = Utils.findRequiredViewAsType(source, R.id.xiang, "field 'xiang'", TextView.class);
    target.rlXiang = Utils.findRequiredViewAsType(source, R.id.rl_xiang, "field 'rlXiang'", RelativeLayout.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.reasons = Utils.findRequiredViewAsType(source, R.id.reasons, "field 'reasons'", TextView.class);
    target.tvnumber = Utils.findRequiredViewAsType(source, R.id.tvnumber, "field 'tvnumber'", TextView.class);
    target.tvreasons = Utils.findRequiredViewAsType(source, R.id.tvreasons, "field 'tvreasons'", TextView.class);
    target.tvdata = Utils.findRequiredViewAsType(source, R.id.tvdata, "field 'tvdata'", TextView.class);
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorQr target = this.target;
    // A null target means unbind already ran. Clearing target before the fields makes a repeat
    // call fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views, so any later access
    // through these fields throws NullPointerException.
    target.iv = null;
    target.fan = null;
    target.tl = null;
    target.rl = null;
    target.title = null;
    target.context = null;
    target.xiang = null;
    target.rlXiang = null;
    target.number = null;
    target.reasons = null;
    target.tvnumber = null;
    target.tvreasons = null;
    target.tvdata = null;
    target.TvTitle = null;
    target.tvSubtitle = null;
  }
}
