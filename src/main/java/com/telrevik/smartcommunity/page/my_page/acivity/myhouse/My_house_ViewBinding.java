/*
 * Binds the views of a My_house activity. Each required view id is looked up in a source view,
 * cast to its expected type and assigned to the matching field of the target. unbind() later sets
 * those fields to null. The binder keeps its target only until unbind(), and unbind() may succeed
 * only once.
 */
package com.telrevik.smartcommunity.page.my_page.acivity.myhouse;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class My_house_ViewBinding implements Unbinder {
  private My_house target;

  @UiThread
  public My_house_ViewBinding(My_house target) {
    // The activity's decor view is used as the source, so lookups search the whole window. The
    // content view must already be set, because a missing required view makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public My_house_ViewBinding(My_house target, View source) {
    this.target = target;

    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", SwipeMenuRecyclerView.class);
    target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", RelativeLayout.class);
    target.sh = Utils.findRequiredViewAsType(source, R.id.sh, "field 'sh'", SmartRefreshLayout.class);
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    My_house target = this.target;
    // The first unbind() nulls target, so a second call fails loudly here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each bound field drops the activity's references to its views after teardown.
    target.rl = null;
    target.fan = null;
    target.sh = null;
    target.TvTitle = null;
    target.tvSubtitle = null;
  }
}
