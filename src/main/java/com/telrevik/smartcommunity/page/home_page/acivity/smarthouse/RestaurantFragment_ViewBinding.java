/*
 * Connects the restaurant fragment to its inflated layout. The constructor finds 23 required views
 * by resource id, checks their widget types, and stores them in the fragment's fields. Fourteen of
 * those views get a debouncing click listener, and each listener forwards the clicked view to the
 * fragment's onViewClicked. The binding keeps those 14 views so unbind can clear the fragment's
 * fields and then remove each listener, and that cleanup is allowed once per binding.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.smarthouse;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;

public class RestaurantFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind. unbind treats null as the sign that the
   * bindings are already cleared.
   */
  private RestaurantFragment target;

  /**
   * The clickable views are held so unbind can reach them to remove their listeners. Listeners are
   * removed from these references, not from the fragment fields, which are nulled first.
   */
  private View kairestClickable;

  private View jianClickable;

  private View jiaClickable;

  private View rlWenClickable;

  private View lengClickable;

  private View reClickable;

  private View tongClickable;

  private View gaoSuClickable;

  private View zoSuClickable;

  private View diSuClickable;

  private View mainClickable;

  private View spotClickable;

  private View rljianClickable;

  private View restjiaClickable;

  /**
   * Runs on the main thread. Every id must be present in the source view, because none is
   * optional. A failed lookup or cast throws IllegalStateException and leaves the fragment only
   * partly bound.
   */
  @UiThread
  public RestaurantFragment_ViewBinding(final RestaurantFragment target, View source) {
    this.target = target;

    View view;
    // The quoted label is used only in the exception message when the id is absent or has the
    // wrong widget type.
    view = Utils.findRequiredView(source, R.id.kairest, "field 'kairest' and method 'onViewClicked'");
    target.kairest = Utils.castView(view, R.id.kairest, "field 'kairest'", ImageView.class);
    kairestClickable = view;
    // The anonymous listener keeps the constructor's target parameter. It stays attached to the
    // view, and keeps the fragment reachable, until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All 14 listeners call this one method, so onViewClicked must branch on the view it is
        // passed. The debouncing base class ignores a click that arrives before its posted
        // re-enable has run. Two quick taps in one frame give a single call.
        target.onViewClicked(v);
      }
    });
    // The temperature image is looked up and type-checked but gets no listener. In this layout its
    // taps never reach onViewClicked.
    target.temperature = Utils.findRequiredViewAsType(source, R.id.temperaturerest, "field 'temperature'", ImageView.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.flrest, "field 'fl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.jianrest, "field 'jian' and method 'onViewClicked'");
    target.jian = Utils.castView(view, R.id.jianrest, "field 'jian'", ImageView.class);
    jianClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiarest, "field 'jia' and method 'onViewClicked'");
    target.jia = Utils.castView(view, R.id.jiarest, "field 'jia'", ImageView.class);
    jiaClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The whole rlWen RelativeLayout is clickable here, so a tap anywhere in it that a child does
    // not consume is forwarded with this layout as the view.
    view = Utils.findRequiredView(source, R.id.rlWenrest, "field 'rlWen' and method 'onViewClicked'");
    target.rlWen = Utils.castView(view, R.id.rlWenrest, "field 'rlWen'", RelativeLayout.class);
    rlWenClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lengrest, "field 'leng' and method 'onViewClicked'");
    target.leng = Utils.castView(view, R.id.lengrest, "field 'leng'", TextView.class);
    lengClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rerest, "field 're' and method 'onViewClicked'");
    target.re = Utils.castView(view, R.id.rerest, "field 're'", TextView.class);
    reClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tongrest, "field 'tong' and method 'onViewClicked'");
    target.tong = Utils.castView(view, R.id.tongrest, "field 'tong'", TextView.class);
    tongClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gaoSurest, "field 'gaoSu' and method 'onViewClicked'");
    target.gaoSu = Utils.castView(view, R.id.gaoSurest, "field 'gaoSu'", TextView.class);
    gaoSuClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zoSurest, "field 'zoSu' and method 'onViewClicked'");
    target.zoSu = Utils.castView(view, R.id.zoSurest, "field 'zoSu'", TextView.class);
    zoSuClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.diSurest, "field 'diSu' and method 'onViewClicked'");
    target.diSu = Utils.castView(view, R.id.diSurest, "field 'diSu'", TextView.class);
    diSuClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views: findRequiredViewAsType combines lookup and cast. They get no clickable
    // field, because there is no listener to remove.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.gl = Utils.findRequiredViewAsType(source, R.id.gl, "field 'gl'", GridLayout.class);
    target.xain = Utils.findRequiredViewAsType(source, R.id.xain, "field 'xain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Mainrest, "field 'Main' and method 'onViewClicked'");
    target.Main = Utils.castView(view, R.id.Mainrest, "field 'Main'", TextView.class);
    mainClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.spotrest, "field 'spot' and method 'onViewClicked'");
    target.spot = Utils.castView(view, R.id.spotrest, "field 'spot'", TextView.class);
    spotClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llZhu = Utils.findRequiredViewAsType(source, R.id.ll_zhu, "field 'llZhu'", LinearLayout.class);
    target.glConfiguration = Utils.findRequiredViewAsType(source, R.id.glConfiguration, "field 'glConfiguration'", GridLayout.class);
    // tvWenSet and tvWenGet are plain text fields, bound for the fragment to write into. Taps on
    // them are not forwarded.
    target.tvWenSet = Utils.findRequiredViewAsType(source, R.id.tvWenSet, "field 'tvWenSet'", TextView.class);
    target.tvWenGet = Utils.findRequiredViewAsType(source, R.id.tvWenGet, "field 'tvWenGet'", TextView.class);
    // The last two bindings are RelativeLayouts used as click targets. castView checks for
    // RelativeLayout, so changing either to another widget type makes construction throw.
    view = Utils.findRequiredView(source, R.id.rljian, "field 'rljian' and method 'onViewClicked'");
    target.rljian = Utils.castView(view, R.id.rljian, "field 'rljian'", RelativeLayout.class);
    rljianClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.restjia, "field 'restjia' and method 'onViewClicked'");
    target.restjia = Utils.castView(view, R.id.restjia, "field 'restjia'", RelativeLayout.class);
    restjiaClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Reverses the constructor's work. Overriding subclasses must call super, as the CallSuper
   * annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    RestaurantFragment target = this.target;
    // Example: the first call reads a non-null target and nulls it, and a second call reads null
    // here and throws, rather than clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 23 fields are nulled, so fragment code that reads them after unbind gets null rather
    // than a view from a torn-down layout.
    target.kairest = null;
    target.temperature = null;
    target.fl = null;
    target.jian = null;
    target.jia = null;
    target.rlWen = null;
    target.leng = null;
    target.re = null;
    target.tong = null;
    target.gaoSu = null;
    target.zoSu = null;
    target.diSu = null;
    target.ll = null;
    target.gl = null;
    target.xain = null;
    target.Main = null;
    target.spot = null;
    target.llZhu = null;
    target.glConfiguration = null;
    target.tvWenSet = null;
    target.tvWenGet = null;
    target.rljian = null;
    target.restjia = null;

    // Removing the 14 listeners breaks the view-to-fragment reference held by each anonymous
    // class. This code assumes the constructor finished, because a clickable field left null by a
    // failed construction would throw here.
    kairestClickable.setOnClickListener(null);
    kairestClickable = null;
    jianClickable.setOnClickListener(null);
    jianClickable = null;
    jiaClickable.setOnClickListener(null);
    jiaClickable = null;
    rlWenClickable.setOnClickListener(null);
    rlWenClickable = null;
    lengClickable.setOnClickListener(null);
    lengClickable = null;
    reClickable.setOnClickListener(null);
    reClickable = null;
    tongClickable.setOnClickListener(null);
    tongClickable = null;
    gaoSuClickable.setOnClickListener(null);
    gaoSuClickable = null;
    zoSuClickable.setOnClickListener(null);
    zoSuClickable = null;
    diSuClickable.setOnClickListener(null);
    diSuClickable = null;
    mainClickable.setOnClickListener(null);
    mainClickable = null;
    spotClickable.setOnClickListener(null);
    spotClickable = null;
    rljianClickable.setOnClickListener(null);
    rljianClickable = null;
    restjiaClickable.setOnClickListener(null);
    restjiaClickable = null;
  }
}
