/*
 * Looks up the RecyclerView, refresh layout and image of an All_Fragment view and stores them in
 * the fragment's fields; unbind nulls them again. There is only a constructor taking an explicit
 * root view, and no click listeners are set.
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

public class All_Fragment_ViewBinding implements Unbinder {
  private All_Fragment target;

  @UiThread
  public All_Fragment_ViewBinding(All_Fragment target, View source) {
    this.target = target;

    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RecyclerView.class);
    target.sh = Utils.findRequiredViewAsType(source, R.id.sh, "field 'sh'", SmartRefreshLayout.class);
    target.kong = Utils.findRequiredViewAsType(source, R.id.kong, "field 'kong'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    All_Fragment target = this.target;
    // target is cleared right after this check, so a second unbind throws here instead of touching
    // an already released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl = null;
    target.sh = null;
    target.kong = null;
  }
}
