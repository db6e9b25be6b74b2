/*
 * Binds the annotated views of VideoDeviceActivity by id and routes taps on R.id.fan to its
 * onClick, which finishes the activity. The constructor writes straight into the activity's
 * package-visible fields, and unbind undoes each assignment and removes the listener.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.video_surveillance;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;

public class VideoDeviceActivity_ViewBinding implements Unbinder {
  private VideoDeviceActivity target;

  private View fanView;

  @UiThread
  public VideoDeviceActivity_ViewBinding(VideoDeviceActivity target) {
    // With no explicit root, views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDeviceActivity_ViewBinding(final VideoDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.mRvItemView = Utils.findRequiredViewAsType(source, R.id.rv_itemView, "field 'mRvItemView'", RecyclerView.class);
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fan, "method 'onClick'");
    fanView = view;
    // DebouncingOnClickListener drops rapid repeat taps before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDeviceActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again on fields already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvItemView = null;
    target.TvTitle = null;
    target.tvSubtitle = null;

    fanView.setOnClickListener(null);
    fanView = null;
  }
}
