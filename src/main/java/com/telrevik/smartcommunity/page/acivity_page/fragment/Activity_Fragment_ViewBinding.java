/*
 * This is the Butter Knife binding for Activity_Fragment. The constructor looks up each @BindView
 * id under the given root view and stores the cast view in the fragment's field. unbind later sets
 * those same fields to null so the fragment no longer holds its views, and it succeeds only once
 * per binding.
 */
package com.telrevik.smartcommunity.page.acivity_page.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;
import com.google.android.material.tabs.TabLayout;

public class Activity_Fragment_ViewBinding implements Unbinder {
  private Activity_Fragment target;

  @UiThread
  public Activity_Fragment_ViewBinding(Activity_Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is missing
    // under source or the view is not of the requested class.
    target.toobAcivity = Utils.findRequiredViewAsType(source, R.id.toob_acivity, "field 'toobAcivity'", Toolbar.class);
    target.Tbbar = Utils.findRequiredViewAsType(source, R.id.Tbbar, "field 'Tbbar'", TabLayout.class);
    target.Fragment = Utils.findRequiredViewAsType(source, R.id.Fragment, "field 'Fragment'", FrameLayout.class);
    target.xain = Utils.findRequiredViewAsType(source, R.id.xain, "field 'xain'", TextView.class);
    target.sh = Utils.findRequiredViewAsType(source, R.id.sh, "field 'sh'", RelativeLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_Fragment target = this.target;
    // Because target is cleared before the fields are nulled, a second unbind fails at this check
    // instead of repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobAcivity = null;
    target.Tbbar = null;
    target.Fragment = null;
    target.xain = null;
    target.sh = null;
    target.viewpager = null;
  }
}
