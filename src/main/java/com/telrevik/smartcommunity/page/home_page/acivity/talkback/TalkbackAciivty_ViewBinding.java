/*
 * Binds the talkback screen's views to fields of TalkbackAciivty and sends clicks on three of
 * those views to the activity's onClick. The constructor finds each view by id under a root view
 * and fails if one is missing. It keeps the three clickable views so that unbind can remove their
 * listeners later. unbind clears the activity's view fields and these listeners, and it may run
 * only once for each binding.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.talkback;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.custom.CustomListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class TalkbackAciivty_ViewBinding implements Unbinder {
  private TalkbackAciivty target;

  private View ivSearchView;

  private View btBandingView;

  private View fanView;

  @UiThread
  public TalkbackAciivty_ViewBinding(TalkbackAciivty target) {
    // When no root view is given, the activity's decor view is searched, so any view in its window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TalkbackAciivty_ViewBinding(final TalkbackAciivty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string becomes the text
    // of that error.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'mIvSearch' and method 'onClick'");
    target.mIvSearch = Utils.castView(view, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    // The view is kept here so unbind can still reach it after it has set the activity's field to
    // null.
    ivSearchView = view;
    // DebouncingOnClickListener drops a click that arrives right after an accepted one, so a burst
    // of rapid taps reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlEmptyRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_emptyRelativeLayout, "field 'mRlEmptyRelativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_banding, "field 'mBtBanding' and method 'onClick'");
    target.mBtBanding = Utils.castView(view, R.id.bt_banding, "field 'mBtBanding'", Button.class);
    btBandingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_relativeLayout, "field 'mRlRelativeLayout'", RelativeLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.device_list_view, "field 'listView'", CustomListView.class);
    target.pullToRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.device_pull_refresh_scrollview, "field 'pullToRefreshScrollView'", PullToRefreshScrollView.class);
    // This view gets a click handler but no field on the activity, so fanView holds its only
    // reference.
    view = Utils.findRequiredView(source, R.id.fan, "method 'onClick'");
    fanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TalkbackAciivty target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSearch = null;
    target.mRlEmptyRelativeLayout = null;
    target.mBtBanding = null;
    target.mRlRelativeLayout = null;
    target.listView = null;
    target.pullToRefreshScrollView = null;

    // The listeners are removed too, so these views stop calling into the released activity.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    btBandingView.setOnClickListener(null);
    btBandingView = null;
    fanView.setOnClickListener(null);
    fanView = null;
  }
}
