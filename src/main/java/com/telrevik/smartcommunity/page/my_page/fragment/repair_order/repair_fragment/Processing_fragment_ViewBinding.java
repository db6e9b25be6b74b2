/*
 * Butter Knife binder for Processing_fragment: the constructor finds the RecyclerView,
 * SmartRefreshLayout and ImageView by id under the given root and stores them in rl, sh and kong,
 * and unbind clears the same three fields. The fields stay null until this constructor has run.
 */
package com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Processing_fragment_ViewBinding implements Unbinder {
  private Processing_fragment target;

  @UiThread
  public Processing_fragment_ViewBinding(Processing_fragment target, View source) {
    this.target = target;

    // A missing id or wrong view type makes this throw, naming the quoted field.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RecyclerView.class);
    target.sh = Utils.findRequiredViewAsType(source, R.id.sh, "field 'sh'", SmartRefreshLayout.class);
    target.kong = Utils.findRequiredViewAsType(source, R.id.kong, "field 'kong'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Processing_fragment target = this.target;
    // A repeated unbind ends here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl = null;
    target.sh = null;
    target.kong = null;
  }
}
