/*
 * Binds three views of the fragment's layout into Acivity's fields by id, and clears them again in
 * unbind.
 */
package com.telrevik.smartcommunity.page.acivity_page.acivity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Acivity_ViewBinding implements Unbinder {
  private Acivity target;

  @UiThread
  public Acivity_ViewBinding(Acivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is of another type, so the
    // layout must contain all three.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RecyclerView.class);
    target.sh = Utils.findRequiredViewAsType(source, R.id.sh, "field 'sh'", SmartRefreshLayout.class);
    target.acivitykong = Utils.findRequiredViewAsType(source, R.id.acivitykong, "field 'acivitykong'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Acivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl = null;
    target.sh = null;
    target.acivitykong = null;
  }
}
