/*
 * Butter Knife binder for Evaluation_frahment: the constructor finds a RecyclerView, a
 * SmartRefreshLayout and an ImageView under the given root view by id and writes them into the
 * fragment's fl, sh and kong fields, and unbind nulls those fields again. The constructor has to
 * run before the fragment reads the fields, and each binder can be unbound once.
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

public class Evaluation_frahment_ViewBinding implements Unbinder {
  private Evaluation_frahment target;

  @UiThread
  public Evaluation_frahment_ViewBinding(Evaluation_frahment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, with the quoted field name in
    // the message.
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", RecyclerView.class);
    target.sh = Utils.findRequiredViewAsType(source, R.id.sh, "field 'sh'", SmartRefreshLayout.class);
    target.kong = Utils.findRequiredViewAsType(source, R.id.kong, "field 'kong'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Evaluation_frahment target = this.target;
    // A second unbind lands here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl = null;
    target.sh = null;
    target.kong = null;
  }
}
