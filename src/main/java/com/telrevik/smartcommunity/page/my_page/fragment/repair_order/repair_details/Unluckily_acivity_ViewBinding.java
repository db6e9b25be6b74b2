/*
 * Looks up the views of an Unluckily_acivity layout, stores them in the activity's fields, and
 * routes clicks on the six title views to the activity's single onViewClicked method. The
 * constructor does all lookups and listener wiring in one pass. unbind reverses it: it nulls the
 * activity's fields and detaches the six listeners through the views kept in the titleNClick
 * fields. It may run only once, since a second call throws.
 */
package com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;

public class Unluckily_acivity_ViewBinding implements Unbinder {
  private Unluckily_acivity target;

  /**
   * Each title view is kept here so unbind can still detach its click listener after the
   * activity's own field has been nulled.
   */
  private View title1Click;
  private View title2Click;
  private View title3Click;
  private View title4Click;
  private View title5Click;
  private View title6Click;

  @UiThread
  public Unluckily_acivity_ViewBinding(Unluckily_acivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Unluckily_acivity_ViewBinding(final Unluckily_acivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", RelativeLayout.class);
    target.pingjia = Utils.findRequiredViewAsType(source, R.id.pingjia, "field 'pingjia'", TextView.class);
    target.xain = Utils.findRequiredViewAsType(source, R.id.xain, "field 'xain'", TextView.class);
    target.rb = Utils.findRequiredViewAsType(source, R.id.rb, "field 'rb'", RatingBar.class);
    // Lookup and cast are split into two steps because the same View object is also needed for the
    // listener and for title1Click.
    view = Utils.findRequiredView(source, R.id.title1, "field 'title1' and method 'onViewClicked'");
    target.title1 = Utils.castView(view, R.id.title1, "field 'title1'", TextView.class);
    title1Click = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has processed
    // the one just handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six titles call the same method and pass the clicked view, so onViewClicked must
        // tell them apart by that view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title2, "field 'title2' and method 'onViewClicked'");
    target.title2 = Utils.castView(view, R.id.title2, "field 'title2'", TextView.class);
    title2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title3, "field 'title3' and method 'onViewClicked'");
    target.title3 = Utils.castView(view, R.id.title3, "field 'title3'", TextView.class);
    title3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.title4, "field 'title4' and method 'onViewClicked'");
    target.title4 = Utils.castView(view, R.id.title4, "field 'title4'", TextView.class);
    title4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title5, "field 'title5' and method 'onViewClicked'");
    target.title5 = Utils.castView(view, R.id.title5, "field 'title5'", TextView.class);
    title5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title6, "field 'title6' and method 'onViewClicked'");
    target.title6 = Utils.castView(view, R.id.title6, "field 'title6'", TextView.class);
    title6Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Unluckily_acivity target = this.target;
    // A second unbind finds target already null and throws here, so each binding is released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fan = null;
    target.pingjia = null;
    target.xain = null;
    target.rb = null;
    target.title1 = null;
    target.title2 = null;
    target.title3 = null;
    target.ll = null;
    target.title4 = null;
    target.title5 = null;
    target.title6 = null;
    target.llList = null;
    target.TvTitle = null;
    target.tvSubtitle = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reach it after unbind.
    title1Click.setOnClickListener(null);
    title1Click = null;
    title2Click.setOnClickListener(null);
    title2Click = null;
    title3Click.setOnClickListener(null);
    title3Click = null;
    title4Click.setOnClickListener(null);
    title4Click = null;
    title5Click.setOnClickListener(null);
    title5Click = null;
    title6Click.setOnClickListener(null);
    title6Click = null;
  }
}
