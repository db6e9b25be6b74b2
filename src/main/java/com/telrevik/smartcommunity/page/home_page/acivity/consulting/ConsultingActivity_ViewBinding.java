/*
 * Connects ConsultingActivity's five @BindView fields to its layout, searching under the decor
 * view by default, and nulls them again in unbind. A second unbind throws IllegalStateException.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.consulting;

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

public class ConsultingActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private ConsultingActivity target;

  @UiThread
  public ConsultingActivity_ViewBinding(ConsultingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultingActivity_ViewBinding(ConsultingActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name when the id is missing from the layout or the
    // view has another type.
    target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", RelativeLayout.class);
    target.RlConsulting = Utils.findRequiredViewAsType(source, R.id.RlConsulting, "field 'RlConsulting'", RecyclerView.class);
    target.Srl = Utils.findRequiredViewAsType(source, R.id.Srl, "field 'Srl'", SmartRefreshLayout.class);
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fan = null;
    target.RlConsulting = null;
    target.Srl = null;
    target.TvTitle = null;
    target.tvSubtitle = null;
  }
}
