/*
 * ButterKnife binding for RepariWeb_acivity. The constructor looks up each @BindView id inside a
 * root view and assigns the result to the matching activity field. unbind clears those fields and
 * the stored target. It may run only once: a second call throws.
 */
package com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_details;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;

public class RepariWeb_acivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; this is the signal that bindings are already cleared.
   */
  private RepariWeb_acivity target;

  @UiThread
  public RepariWeb_acivity_ViewBinding(RepariWeb_acivity target) {
    // Without an explicit root, views are searched under the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepariWeb_acivity_ViewBinding(RepariWeb_acivity target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if the id is missing or the view has the wrong
    // type, and the quoted field name appears in that message.
    target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", RelativeLayout.class);
    target.xian = Utils.findRequiredViewAsType(source, R.id.xian, "field 'xian'", TextView.class);
    target.weixiu = Utils.findRequiredViewAsType(source, R.id.weixiu, "field 'weixiu'", TextView.class);
    target.dai = Utils.findRequiredViewAsType(source, R.id.dai, "field 'dai'", TextView.class);
    target.xian1 = Utils.findRequiredViewAsType(source, R.id.xian1, "field 'xian1'", TextView.class);
    target.miao = Utils.findRequiredViewAsType(source, R.id.miao, "field 'miao'", TextView.class);
    target.xian2 = Utils.findRequiredViewAsType(source, R.id.xian2, "field 'xian2'", TextView.class);
    target.dizhi = Utils.findRequiredViewAsType(source, R.id.dizhi, "field 'dizhi'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.miao1 = Utils.findRequiredViewAsType(source, R.id.miao1, "field 'miao1'", TextView.class);
    target.quxiao = Utils.findRequiredViewAsType(source, R.id.quxiao, "field 'quxiao'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RecyclerView.class);
    target.Type = Utils.findRequiredViewAsType(source, R.id.Type, "field 'Type'", TextView.class);
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepariWeb_acivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references stops the activity's fields from pointing at views after unbinding.
    target.fan = null;
    target.xian = null;
    target.weixiu = null;
    target.dai = null;
    target.xian1 = null;
    target.miao = null;
    target.xian2 = null;
    target.dizhi = null;
    target.time = null;
    target.miao1 = null;
    target.quxiao = null;
    target.rl = null;
    target.Type = null;
    target.TvTitle = null;
    target.tvSubtitle = null;
  }
}
