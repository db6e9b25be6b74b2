/*
 * Connects an Agreement activity's wb field to the WebView with id wb, and clears it again on
 * unbind.
 */
package com.telrevik.smartcommunity.page.my_page.acivity.seting_page.about_us;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;

public class Agreement_ViewBinding implements Unbinder {
  private Agreement target;

  @UiThread
  public Agreement_ViewBinding(Agreement target) {
    // Without a given view, the lookup runs over the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Agreement_ViewBinding(Agreement target, View source) {
    this.target = target;

    target.wb = Utils.findRequiredViewAsType(source, R.id.wb, "field 'wb'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Agreement target = this.target;
    // A second unbind throws, since the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wb = null;
  }
}
