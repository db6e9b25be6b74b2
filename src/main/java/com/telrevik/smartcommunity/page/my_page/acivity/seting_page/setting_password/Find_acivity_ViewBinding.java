/*
 * Fills Find_acivity's eight view fields from a view tree by id, and nulls all eight on unbind.
 * The fields are the phone, new, retype and verification edit texts, the modification button, the
 * back area, and the title bar's two text views.
 */
package com.telrevik.smartcommunity.page.my_page.acivity.seting_page.setting_password;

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

public class Find_acivity_ViewBinding implements Unbinder {
  private Find_acivity target;

  @UiThread
  public Find_acivity_ViewBinding(Find_acivity target) {
    // Defaults the search root to the window decor view, so binding must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Find_acivity_ViewBinding(Find_acivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws at once, with the quoted field name in the
    // message, rather than leaving the field null.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtNew = Utils.findRequiredViewAsType(source, R.id.et_new, "field 'mEtNew'", EditText.class);
    target.mEtRetype = Utils.findRequiredViewAsType(source, R.id.et_retype, "field 'mEtRetype'", EditText.class);
    target.mModification = Utils.findRequiredViewAsType(source, R.id.modification, "field 'mModification'", Button.class);
    target.mEtVerifi = Utils.findRequiredViewAsType(source, R.id.et_verifi, "field 'mEtVerifi'", EditText.class);
    target.mFan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'mFan'", RelativeLayout.class);
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Find_acivity target = this.target;
    // target is nulled before the fields, so a repeated unbind throws. The eight nulls mirror the
    // eight assignments above, so a field added to one list must be added to the other.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mEtNew = null;
    target.mEtRetype = null;
    target.mModification = null;
    target.mEtVerifi = null;
    target.mFan = null;
    target.TvTitle = null;
    target.tvSubtitle = null;
  }
}
