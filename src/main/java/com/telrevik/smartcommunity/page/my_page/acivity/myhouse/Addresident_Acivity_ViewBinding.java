/*
 * Binds the views of an activity's layout to that activity's fields, and later clears them. A
 * constructor looks up each view by its resource id under a root view and stores it in the
 * matching field. unbind nulls every one of those fields and drops this object's link to the
 * activity, so each instance can be unbound only once.
 */
package com.telrevik.smartcommunity.page.my_page.acivity.myhouse;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;

public class Addresident_Acivity_ViewBinding implements Unbinder {
  private Addresident_Acivity target;

  @UiThread
  public Addresident_Acivity_ViewBinding(Addresident_Acivity target) {
    // This constructor uses the window's decor view as the root, so the activity's content view
    // must already be set or the lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Addresident_Acivity_ViewBinding(Addresident_Acivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view cannot be cast
    // to the given class; the quoted field name goes into that error message.
    target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", RelativeLayout.class);
    target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", Toolbar.class);
    target.xiao = Utils.findRequiredViewAsType(source, R.id.xiao, "field 'xiao'", TextView.class);
    target.site = Utils.findRequiredViewAsType(source, R.id.site, "field 'site'", TextView.class);
    target.xian = Utils.findRequiredViewAsType(source, R.id.xian, "field 'xian'", TextView.class);
    target.xian1 = Utils.findRequiredViewAsType(source, R.id.xian1, "field 'xian1'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.xian2 = Utils.findRequiredViewAsType(source, R.id.xian2, "field 'xian2'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.jing = Utils.findRequiredViewAsType(source, R.id.jing, "field 'jing'", TextView.class);
    target.etIdentity = Utils.findRequiredViewAsType(source, R.id.et_identity, "field 'etIdentity'", TextView.class);
    target.xian3 = Utils.findRequiredViewAsType(source, R.id.xian3, "field 'xian3'", TextView.class);
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Addresident_Acivity target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line the binding no longer refers to the activity.
    this.target = null;

    // Nulling each field means the activity no longer holds references to these views.
    target.fan = null;
    target.tl = null;
    target.xiao = null;
    target.site = null;
    target.xian = null;
    target.xian1 = null;
    target.etName = null;
    target.xian2 = null;
    target.etPhone = null;
    target.rl = null;
    target.jing = null;
    target.etIdentity = null;
    target.xian3 = null;
    target.TvTitle = null;
    target.tvSubtitle = null;
  }
}
