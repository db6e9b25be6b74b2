/*
 * Binds Change_acivity's landing button from its layout by id and nulls it on unbind.
 */
package com.telrevik.smartcommunity.page.my_page.acivity.seting_page.setting_password;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;

public class Change_acivity_ViewBinding implements Unbinder {
  private Change_acivity target;

  @UiThread
  public Change_acivity_ViewBinding(Change_acivity target) {
    // Uses the window decor view as the search root, which requires the content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Change_acivity_ViewBinding(Change_acivity target, View source) {
    this.target = target;

    target.mBtLanding = Utils.findRequiredViewAsType(source, R.id.bt_landing, "field 'mBtLanding'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Change_acivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtLanding = null;
  }
}
