/*
 * Butter Knife binder for Orders_fragment: the constructor looks up the RecyclerView,
 * SmartRefreshLayout and ImageView by id under the root view and assigns them to fl, sh and kong,
 * and unbind sets those fields back to null. Binding has to happen before the fragment's initView
 * uses them.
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

public class Orders_fragment_ViewBinding implements Unbinder {
  private Orders_fragment target;

  @UiThread
  public Orders_fragment_ViewBinding(Orders_fragment target, View source) {
    this.target = target;

    // Throws, naming the quoted field, when the id is missing or the view has another type.
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", RecyclerView.class);
    target.sh = Utils.findRequiredViewAsType(source, R.id.sh, "field 'sh'", SmartRefreshLayout.class);
    target.kong = Utils.findRequiredViewAsType(source, R.id.kong, "field 'kong'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Orders_fragment target = this.target;
    // Reached on a repeated unbind, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl = null;
    target.sh = null;
    target.kong = null;
  }
}
