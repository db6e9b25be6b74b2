/*
 * ButterKnife binder for YueKeHuiAcivitty. Its constructors look up the fan, rl, TvTitle and
 * tvSubtitle views by id under a root view and assign them to the activity's fields, and unbind
 * sets those fields back to null. Utils.findRequiredViewAsType fails when a view is missing or of
 * another type, naming the field in its message.
 */
package com.telrevik.smartcommunity.page.acivity_page.acivity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;

public class YueKeHuiAcivitty_ViewBinding implements Unbinder {
  private YueKeHuiAcivitty target;

  @UiThread
  public YueKeHuiAcivitty_ViewBinding(YueKeHuiAcivitty target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YueKeHuiAcivitty_ViewBinding(YueKeHuiAcivitty target, View source) {
    this.target = target;

    target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", RelativeLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RecyclerView.class);
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YueKeHuiAcivitty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fan = null;
    target.rl = null;
    target.TvTitle = null;
    target.tvSubtitle = null;
  }
}
