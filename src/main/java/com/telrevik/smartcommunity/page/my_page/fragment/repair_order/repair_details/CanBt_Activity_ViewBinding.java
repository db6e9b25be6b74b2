/*
 * Butter Knife binding for CanBt_Activity: the constructor looks up the five views by id under a
 * root view, by default the window's decor view, and assigns them to the activity's fields. It
 * throws if any view is missing or has another type. unbind nulls those fields and throws
 * IllegalStateException if called a second time.
 */
package com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_details;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;

public class CanBt_Activity_ViewBinding implements Unbinder {
  private CanBt_Activity target;

  @UiThread
  public CanBt_Activity_ViewBinding(CanBt_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CanBt_Activity_ViewBinding(CanBt_Activity target, View source) {
    this.target = target;

    target.ettext = Utils.findRequiredViewAsType(source, R.id.ettext, "field 'ettext'", EditText.class);
    target.btcancels = Utils.findRequiredViewAsType(source, R.id.btcancels, "field 'btcancels'", Button.class);
    target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", RelativeLayout.class);
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CanBt_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.ettext = null;
    target.btcancels = null;
    target.fan = null;
    target.TvTitle = null;
    target.tvSubtitle = null;
  }
}
