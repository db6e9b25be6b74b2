/*
 * Looks up the four views that Announcement_acivity keeps in its fields (rl, sh, fan, TvTitle)
 * inside a view hierarchy and assigns them to those fields. It later clears them through unbind.
 * The binding keeps the activity as its target until it is unbound.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.propertypay;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Announcement_acivity_ViewBinding implements Unbinder {
  private Announcement_acivity target;

  @UiThread
  public Announcement_acivity_ViewBinding(Announcement_acivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Announcement_acivity_ViewBinding(Announcement_acivity target, View source) {
    this.target = target;

    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RecyclerView.class);
    target.sh = Utils.findRequiredViewAsType(source, R.id.sh, "field 'sh'", SmartRefreshLayout.class);
    target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", RelativeLayout.class);
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Announcement_acivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null and nothing sets it
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl = null;
    target.sh = null;
    target.fan = null;
    target.TvTitle = null;
  }
}
