/*
 * Looks up the RecyclerView, empty-state image and refresh layout of a Completed_Fragment view and
 * stores them in the fragment's fields; unbind nulls the same three fields and throws if called a
 * second time.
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

public class Completed_Fragment_ViewBinding implements Unbinder {
  private Completed_Fragment target;

  @UiThread
  public Completed_Fragment_ViewBinding(Completed_Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or has another class, so the
    // layout must contain all three ids.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RecyclerView.class);
    target.kong = Utils.findRequiredViewAsType(source, R.id.kong, "field 'kong'", ImageView.class);
    target.sh = Utils.findRequiredViewAsType(source, R.id.sh, "field 'sh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Completed_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl = null;
    target.kong = null;
    target.sh = null;
  }
}
