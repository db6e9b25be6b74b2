/*
 * Binds ten views of an Autonym_acivity, including tl and rl, to its fields by resource id and
 * releases them again on unbind. The constructor can search the activity window or any given root
 * view. Unbind clears the saved target first and then nulls every field, so calling it twice
 * throws.
 */
package com.telrevik.smartcommunity.page.my_page.acivity.seting_page.real_name_authentication;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;

public class Autonym_acivity_ViewBinding implements Unbinder {
  private Autonym_acivity target;

  @UiThread
  public Autonym_acivity_ViewBinding(Autonym_acivity target) {
    // This form uses the decor view, so it only works once the activity's layout has been inflated
    // into its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Autonym_acivity_ViewBinding(Autonym_acivity target, View source) {
    this.target = target;

    // Every field is required: a missing id or a view of the wrong class stops binding with an
    // exception that names the field.
    target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", RelativeLayout.class);
    target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", Toolbar.class);
    target.xin = Utils.findRequiredViewAsType(source, R.id.xin, "field 'xin'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.xain = Utils.findRequiredViewAsType(source, R.id.xain, "field 'xain'", TextView.class);
    target.etIdentity = Utils.findRequiredViewAsType(source, R.id.et_identity, "field 'etIdentity'", EditText.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.btLandings = Utils.findRequiredViewAsType(source, R.id.bt_landings, "field 'btLandings'", Button.class);
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Autonym_acivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing fields makes the null check above reject any repeat
    // call.
    this.target = null;

    target.fan = null;
    target.tl = null;
    target.xin = null;
    target.etName = null;
    target.xain = null;
    target.etIdentity = null;
    target.rl = null;
    target.btLandings = null;
    target.TvTitle = null;
    target.tvSubtitle = null;
  }
}
