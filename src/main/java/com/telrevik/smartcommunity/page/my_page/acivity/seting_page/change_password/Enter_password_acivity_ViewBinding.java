/*
 * Binds the nine views of Enter_password_acivity in the ButterKnife manner. The constructor finds
 * each view by id under a root view, casts it to the declared type and stores it in the matching
 * activity field. unbind clears those same fields and guards against a second call.
 */
package com.telrevik.smartcommunity.page.my_page.acivity.seting_page.change_password;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;

public class Enter_password_acivity_ViewBinding implements Unbinder {
  private Enter_password_acivity target;

  @UiThread
  public Enter_password_acivity_ViewBinding(Enter_password_acivity target) {
    // Takes the decor view as the root, which works only once the activity's layout has been
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Enter_password_acivity_ViewBinding(Enter_password_acivity target, View source) {
    this.target = target;

    // Each lookup throws when its id is absent or has the wrong view type, and the error names the
    // quoted field.
    target.mTvPassage = Utils.findRequiredViewAsType(source, R.id.tv_passage, "field 'mTvPassage'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mIvNewPassage = Utils.findRequiredViewAsType(source, R.id.iv_new_passage, "field 'mIvNewPassage'", ImageView.class);
    target.mIvAnewPassmg = Utils.findRequiredViewAsType(source, R.id.iv_anew_passmg, "field 'mIvAnewPassmg'", ImageView.class);
    target.mEtPassage = Utils.findRequiredViewAsType(source, R.id.et_passage, "field 'mEtPassage'", EditText.class);
    // The id bt_OK feeds mBtOK, while the separate id bt feeds the TextView field bt.
    target.mBtOK = Utils.findRequiredViewAsType(source, R.id.bt_OK, "field 'mBtOK'", Button.class);
    target.mEtNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'mEtNewPassword'", EditText.class);
    target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", RelativeLayout.class);
    target.bt = Utils.findRequiredViewAsType(source, R.id.bt, "field 'bt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Enter_password_acivity target = this.target;
    // Throws if unbind runs twice on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first, so a failure while clearing the fields still leaves the binding marked as
    // released.
    this.target = null;

    // Clears the same nine fields the constructor set, in the same order.
    target.mTvPassage = null;
    target.mTvPhone = null;
    target.mIvNewPassage = null;
    target.mIvAnewPassmg = null;
    target.mEtPassage = null;
    target.mBtOK = null;
    target.mEtNewPassword = null;
    target.fan = null;
    target.bt = null;
  }
}
