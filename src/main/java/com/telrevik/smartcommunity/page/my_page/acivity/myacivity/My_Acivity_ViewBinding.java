/*
 * Binds five views of a My_Acivity screen into the activity's fields and clears them again on
 * unbind. These are a RecyclerView, a RelativeLayout, a SmartRefreshLayout and two TextViews.
 * Every lookup is a required, type-checked one, so a missing id or a wrong class throws while the
 * binding is built.
 */
package com.telrevik.smartcommunity.page.my_page.acivity.myacivity;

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

public class My_Acivity_ViewBinding implements Unbinder {
  private My_Acivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must be set before
   * this runs.
   */
  @UiThread
  public My_Acivity_ViewBinding(My_Acivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public My_Acivity_ViewBinding(My_Acivity target, View source) {
    this.target = target;

    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", RecyclerView.class);
    target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", RelativeLayout.class);
    target.sh = Utils.findRequiredViewAsType(source, R.id.sh, "field 'sh'", SmartRefreshLayout.class);
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    My_Acivity target = this.target;
    // Throws on a second unbind, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the five fields set in the constructor; keep both lists in step when adding a
    // view.
    target.fl = null;
    target.fan = null;
    target.sh = null;
    target.TvTitle = null;
    target.tvSubtitle = null;
  }
}
