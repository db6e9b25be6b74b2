/*
 * Connects PlayActivity to its layout. It looks up the fan view, title, SurfaceView and surface
 * layout under a root view, stores them in the activity's fields, and sends clicks on the fan view
 * and title to PlayActivity.onClick. unbind undoes this and may be called only once.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.video_surveillance;

import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;

public class PlayActivity_ViewBinding implements Unbinder {
  private PlayActivity target;

  private View view7f090197;

  private View view7f0904c2;

  @UiThread
  public PlayActivity_ViewBinding(PlayActivity target) {
    // With no explicit root, the activity's decor view is searched, so the content view has to be
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayActivity_ViewBinding(final PlayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing, and castView
    // checks the type. The view is also kept in a field so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.fan, "field 'mFan' and method 'onClick'");
    target.mFan = Utils.castView(view, R.id.fan, "field 'mFan'", RelativeLayout.class);
    view7f090197 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before it calls onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onClick'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view7f0904c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sfv = Utils.findRequiredViewAsType(source, R.id.sv_SurfaceViewID, "field 'sfv'", SurfaceView.class);
    target.mSurfaceLayout = Utils.findRequiredViewAsType(source, R.id.ll_SurfaceLayout, "field 'mSurfaceLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayActivity target = this.target;
    // A second call throws. target is cleared before the fields are reset, so this binding cannot
    // be used again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFan = null;
    target.mTvTitle = null;
    target.sfv = null;
    target.mSurfaceLayout = null;

    // Listeners are removed from the stored views, since the activity's fields no longer point to
    // them after the resets above.
    view7f090197.setOnClickListener(null);
    view7f090197 = null;
    view7f0904c2.setOnClickListener(null);
    view7f0904c2 = null;
  }
}
