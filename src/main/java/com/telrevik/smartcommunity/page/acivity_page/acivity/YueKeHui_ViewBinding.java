/*
 * ButterKnife binder for the YueKeHui fragment. Its one constructor finds six views by id under
 * the given root view and stores them in the fragment's fields, and unbind clears them.
 */
package com.telrevik.smartcommunity.page.acivity_page.acivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YueKeHui_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, so a second unbind throws
   * IllegalStateException.
   */
  private YueKeHui target;

  @UiThread
  public YueKeHui_ViewBinding(YueKeHui target, View source) {
    this.target = target;

    // Each lookup fails if its id is absent or the view is not of the given class, naming the
    // field in the message.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RecyclerView.class);
    target.sh = Utils.findRequiredViewAsType(source, R.id.sh, "field 'sh'", SmartRefreshLayout.class);
    target.rllist = Utils.findRequiredViewAsType(source, R.id.rllist, "field 'rllist'", RecyclerView.class);
    target.tvxian = Utils.findRequiredViewAsType(source, R.id.tvxian, "field 'tvxian'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.YKKong = Utils.findRequiredViewAsType(source, R.id.YK_kong, "field 'YKKong'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YueKeHui target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl = null;
    target.sh = null;
    target.rllist = null;
    target.tvxian = null;
    target.tvText = null;
    target.YKKong = null;
  }
}
