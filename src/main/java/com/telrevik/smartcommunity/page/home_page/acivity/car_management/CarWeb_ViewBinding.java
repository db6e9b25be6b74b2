/*
 * Fills the view fields of a CarWeb activity from its layout, and clears them again when unbind is
 * called. The one-argument constructor searches the activity window's decor view. Every lookup is
 * required, so a missing id or a view of the wrong type makes construction fail.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.car_management;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;

public class CarWeb_ViewBinding implements Unbinder {
  private CarWeb target;

  @UiThread
  public CarWeb_ViewBinding(CarWeb target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarWeb_ViewBinding(CarWeb target, View source) {
    this.target = target;

    // All five ids must exist in the layout with these exact view types, or this constructor
    // throws.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RecyclerView.class);
    target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", RelativeLayout.class);
    target.ivKong = Utils.findRequiredViewAsType(source, R.id.iv_kong, "field 'ivKong'", ImageView.class);
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarWeb target = this.target;
    // unbind may run only once; a second call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl = null;
    target.fan = null;
    target.ivKong = null;
    target.TvTitle = null;
    target.tvSubtitle = null;
  }
}
