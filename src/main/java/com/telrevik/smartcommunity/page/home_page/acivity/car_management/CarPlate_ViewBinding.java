/*
 * This is the Butter Knife binding for CarPlate. The constructors assign each @BindView field from
 * the layout, and the one-argument form searches from the window's decor view. unbind sets those
 * fields to null once and throws if it is called again.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.car_management;

import android.inputmethodservice.KeyboardView;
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

public class CarPlate_ViewBinding implements Unbinder {
  private CarPlate target;

  @UiThread
  public CarPlate_ViewBinding(CarPlate target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarPlate_ViewBinding(CarPlate target, View source) {
    this.target = target;

    target.btAdd = Utils.findRequiredViewAsType(source, R.id.btAdd, "field 'btAdd'", Button.class);
    target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", RelativeLayout.class);
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    // The KeyboardView must be present in the layout, because a missing keyboard_view id makes
    // binding throw here with the field name.
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarPlate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field is set to null so the activity no longer holds the view tree after unbind.
    target.btAdd = null;
    target.fan = null;
    target.TvTitle = null;
    target.tvSubtitle = null;
    target.editText = null;
    target.keyboardView = null;
  }
}
