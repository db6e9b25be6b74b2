/*
 * Binds the activity's four annotated view fields by id and clears them again in unbind. The
 * one-argument constructor uses the window's decor view as the search root.
 */
package com.telrevik.smartcommunity.page.neighborhood.chat;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;

public class NeighborhoodPhone_acivity_ViewBinding implements Unbinder {
  private NeighborhoodPhone_acivity target;

  @UiThread
  public NeighborhoodPhone_acivity_ViewBinding(NeighborhoodPhone_acivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NeighborhoodPhone_acivity_ViewBinding(NeighborhoodPhone_acivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or of the wrong type. The quoted field
    // name is used in that error message.
    target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", RelativeLayout.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RecyclerView.class);
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NeighborhoodPhone_acivity target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks this binding as used before the fields are released.
    this.target = null;

    target.fan = null;
    target.rlPhone = null;
    target.TvTitle = null;
    target.tvSubtitle = null;
  }
}
