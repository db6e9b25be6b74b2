/*
 * Binds the five view fields of Repair_list_acivity to views found by id, and clears them again in
 * unbind, which throws if called twice.
 */
package com.telrevik.smartcommunity.page.my_page.fragment.repair_order;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;
import com.google.android.material.tabs.TabLayout;

public class Repair_list_acivity_ViewBinding implements Unbinder {
  private Repair_list_acivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * or the required lookups fail.
   */
  @UiThread
  public Repair_list_acivity_ViewBinding(Repair_list_acivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Repair_list_acivity_ViewBinding(Repair_list_acivity target, View source) {
    this.target = target;

    target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", RelativeLayout.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    target.tb = Utils.findRequiredViewAsType(source, R.id.tb, "field 'tb'", TabLayout.class);
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the binding drop its reference first, so a repeated unbind stops at the
    // null check.
    Repair_list_acivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fan = null;
    target.fl = null;
    target.tb = null;
    target.TvTitle = null;
    target.tvSubtitle = null;
  }
}
