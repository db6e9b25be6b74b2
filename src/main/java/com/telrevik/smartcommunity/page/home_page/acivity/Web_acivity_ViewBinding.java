/*
 * Binds the wv WebView of Web_acivity and releases it. The one-argument constructor searches the
 * window's decor view, and the lookup fails if R.id.wv is missing or is not a WebView.
 */
package com.telrevik.smartcommunity.page.home_page.acivity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;

public class Web_acivity_ViewBinding implements Unbinder {
  private Web_acivity target;

  @UiThread
  public Web_acivity_ViewBinding(Web_acivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Web_acivity_ViewBinding(Web_acivity target, View source) {
    this.target = target;

    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Web_acivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv = null;
  }
}
