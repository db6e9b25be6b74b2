/*
 * Connects a LivingFragment to the views in its inflated layout, and later disconnects it. The
 * constructor looks up each view by resource id and stores it in a field of the fragment. Nineteen
 * of these views also get a click listener that forwards every click to the fragment's single
 * onViewClicked method, so that method must tell the views apart by id. unbind reverses all of
 * this once: it clears the fragment's fields and the listeners, then rejects any later call.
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
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The fragment and the nineteen clickable views are the only state here; all of it is set in the
 * constructor and cleared in unbind.
 */
public class LivingFragment_ViewBinding implements Unbinder {
  /**
   * A non-null value means the bindings are live; unbind sets it to null and checks it to catch a
   * repeat call.
   */
  private LivingFragment target;

  /**
   * Each xxxView field holds a view that got a click listener, so unbind can remove that listener.
   * Views bound without a listener need no such field.
   */
  private View kaiView;

  private View temperatureView;

  private View flView;

  private View jianView;

  private View jiaView;

  private View rlWenView;

  private View lengView;

  private View reView;

  private View tongView;

  private View gaoSuView;

  private View zoSuView;

  private View diSuView;

  private View mainView;

  private View spotView;

  private View lightView;

  private View ivHaKgView;

  private View ivBuKgView;

  private View rljianView;

  private View rljiaView;

  /**
   * Must run on the UI thread, after the layout containing every id below has been inflated into
   * source. Binding happens in one pass in this fixed order; the first missing or wrongly typed
   * view throws, and any fields assigned before it stay set.
   */
  @UiThread
  public LivingFragment_ViewBinding(final LivingFragment target, View source) {
    this.target = target;

    // One local is reused for each lookup, because the found view is needed three times: for the
    // cast, for the stored reference and for the listener.
    View view;
    // findRequiredView throws IllegalStateException if the id is absent from source; the quoted
    // text names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.kai, "field 'kai' and method 'onViewClicked'");
    // castView checks the view against ImageView and throws with the given description if the
    // layout holds a different type at this id.
    target.kai = Utils.castView(view, R.id.kai, "field 'kai'", ImageView.class);
    kaiView = view;
    // The anonymous listener captures target, so the view keeps the fragment reachable until
    // unbind removes the listener. DebouncingOnClickListener drops a second click that arrives
    // before the first has been handed off, so rapid taps across any of these views reach
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.temperature, "field 'temperature' and method 'onViewClicked'");
    target.temperature = Utils.castView(view, R.id.temperature, "field 'temperature'", ImageView.class);
    temperatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // A FrameLayout container is clickable here too, just like the image buttons; onViewClicked
    // receives the container itself, not the child that was tapped.
    view = Utils.findRequiredView(source, R.id.fl, "field 'fl' and method 'onViewClicked'");
    target.fl = Utils.castView(view, R.id.fl, "field 'fl'", FrameLayout.class);
    flView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.jian, "field 'jian' and method 'onViewClicked'");
    target.jian = Utils.castView(view, R.id.jian, "field 'jian'", ImageView.class);
    jianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.jia, "field 'jia' and method 'onViewClicked'");
    target.jia = Utils.castView(view, R.id.jia, "field 'jia'", ImageView.class);
    jiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // rlWen is a RelativeLayout bound with a listener; taps on its children reach this listener
    // only if the children do not consume them.
    view = Utils.findRequiredView(source, R.id.rlWen, "field 'rlWen' and method 'onViewClicked'");
    target.rlWen = Utils.castView(view, R.id.rlWen, "field 'rlWen'", RelativeLayout.class);
    rlWenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // From here through diSu, TextViews serve as click targets. All of them share onViewClicked,
    // so adding a view means adding a case for its id there.
    view = Utils.findRequiredView(source, R.id.leng, "field 'leng' and method 'onViewClicked'");
    target.leng = Utils.castView(view, R.id.leng, "field 'leng'", TextView.class);
    lengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.re, "field 're' and method 'onViewClicked'");
    target.re = Utils.castView(view, R.id.re, "field 're'", TextView.class);
    reView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tong, "field 'tong' and method 'onViewClicked'");
    target.tong = Utils.castView(view, R.id.tong, "field 'tong'", TextView.class);
    tongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.gaoSu, "field 'gaoSu' and method 'onViewClicked'");
    target.gaoSu = Utils.castView(view, R.id.gaoSu, "field 'gaoSu'", TextView.class);
    gaoSuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.zoSu, "field 'zoSu' and method 'onViewClicked'");
    target.zoSu = Utils.castView(view, R.id.zoSu, "field 'zoSu'", TextView.class);
    zoSuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.diSu, "field 'diSu' and method 'onViewClicked'");
    target.diSu = Utils.castView(view, R.id.diSu, "field 'diSu'", TextView.class);
    diSuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check in one call. No listener or
    // stored reference is needed, so unbind only has to null the fragment field.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.gl = Utils.findRequiredViewAsType(source, R.id.gl, "field 'gl'", GridLayout.class);
    target.xain = Utils.findRequiredViewAsType(source, R.id.xain, "field 'xain'", TextView.class);
    // The id and field are named Main with a capital letter, while the stored reference is
    // mainView; renaming either in the layout breaks this lookup at runtime.
    view = Utils.findRequiredView(source, R.id.Main, "field 'Main' and method 'onViewClicked'");
    target.Main = Utils.castView(view, R.id.Main, "field 'Main'", TextView.class);
    mainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.spot, "field 'spot' and method 'onViewClicked'");
    target.spot = Utils.castView(view, R.id.spot, "field 'spot'", TextView.class);
    spotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.light, "field 'light' and method 'onViewClicked'");
    target.light = Utils.castView(view, R.id.light, "field 'light'", TextView.class);
    lightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The layout id ll_zhu differs from the field name llZhu, so a rename must update the resource
    // id and this lookup together.
    target.llZhu = Utils.findRequiredViewAsType(source, R.id.ll_zhu, "field 'llZhu'", LinearLayout.class);
    target.glConfiguration = Utils.findRequiredViewAsType(source, R.id.glConfiguration, "field 'glConfiguration'", GridLayout.class);
    target.xian2 = Utils.findRequiredViewAsType(source, R.id.xian2, "field 'xian2'", TextView.class);
    target.sha = Utils.findRequiredViewAsType(source, R.id.sha, "field 'sha'", ImageView.class);
    // ivHaKg is clickable, but the neighbouring sha image and cvSha card are bound only for
    // display.
    view = Utils.findRequiredView(source, R.id.ivHaKg, "field 'ivHaKg' and method 'onViewClicked'");
    target.ivHaKg = Utils.castView(view, R.id.ivHaKg, "field 'ivHaKg'", ImageView.class);
    ivHaKgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.cvSha = Utils.findRequiredViewAsType(source, R.id.cvSha, "field 'cvSha'", CardView.class);
    // Bu is bound without a listener; only ivBuKg, bound next, reacts to clicks.
    target.Bu = Utils.findRequiredViewAsType(source, R.id.Bu, "field 'Bu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivBuKg, "field 'ivBuKg' and method 'onViewClicked'");
    target.ivBuKg = Utils.castView(view, R.id.ivBuKg, "field 'ivBuKg'", ImageView.class);
    ivBuKgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.cvBu = Utils.findRequiredViewAsType(source, R.id.cvBu, "field 'cvBu'", CardView.class);
    target.wendu = Utils.findRequiredViewAsType(source, R.id.wendu, "field 'wendu'", TextView.class);
    // The field FuWenDu maps to the lowercase id fuwendu; case matters in resource ids.
    target.FuWenDu = Utils.findRequiredViewAsType(source, R.id.fuwendu, "field 'FuWenDu'", TextView.class);
    // sh is the SmartRefreshLayout; any refresh callbacks on it are not attached here.
    target.sh = Utils.findRequiredViewAsType(source, R.id.sh, "field 'sh'", SmartRefreshLayout.class);
    // rljian and the later rljia are separate RelativeLayout click targets from the jian and jia
    // images bound earlier. All four reach the same handler, each with its own id.
    view = Utils.findRequiredView(source, R.id.rljian, "field 'rljian' and method 'onViewClicked'");
    target.rljian = Utils.castView(view, R.id.rljian, "field 'rljian'", RelativeLayout.class);
    rljianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rljia, "field 'rljia' and method 'onViewClicked'");
    target.rljia = Utils.castView(view, R.id.rljia, "field 'rljia'", RelativeLayout.class);
    rljiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LivingFragment target = this.target;
    // A second call throws instead of silently doing nothing, which exposes double-unbind bugs in
    // the caller.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field work, so even if a later step throws, this binding counts
    // as released.
    this.target = null;

    // The local copy is used from here on, because this.target is already null.
    target.kai = null;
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
    target.light = null;
    target.llZhu = null;
    target.glConfiguration = null;
    target.xian2 = null;
    target.sha = null;
    target.ivHaKg = null;
    target.cvSha = null;
    target.Bu = null;
    target.ivBuKg = null;
    target.cvBu = null;
    target.wendu = null;
    target.FuWenDu = null;
    target.sh = null;
    target.rljian = null;
    target.rljia = null;

    // Removing each listener drops the captured fragment reference held by the view. Each stored
    // view is non-null at this point, since the constructor either set all nineteen or threw
    // before this object existed.
    kaiView.setOnClickListener(null);
    kaiView = null;
    temperatureView.setOnClickListener(null);
    temperatureView = null;
    flView.setOnClickListener(null);
    flView = null;
    jianView.setOnClickListener(null);
    jianView = null;
    jiaView.setOnClickListener(null);
    jiaView = null;
    rlWenView.setOnClickListener(null);
    rlWenView = null;
    lengView.setOnClickListener(null);
    lengView = null;
    reView.setOnClickListener(null);
    reView = null;
    tongView.setOnClickListener(null);
    tongView = null;
    gaoSuView.setOnClickListener(null);
    gaoSuView = null;
    zoSuView.setOnClickListener(null);
    zoSuView = null;
    diSuView.setOnClickListener(null);
    diSuView = null;
    mainView.setOnClickListener(null);
    mainView = null;
    spotView.setOnClickListener(null);
    spotView = null;
    lightView.setOnClickListener(null);
    lightView = null;
    ivHaKgView.setOnClickListener(null);
    ivHaKgView = null;
    ivBuKgView.setOnClickListener(null);
    ivBuKgView = null;
    rljianView.setOnClickListener(null);
    rljianView = null;
    // After this line no state remains in the binding, and another unbind call throws at the null
    // check above.
    rljiaView.setOnClickListener(null);
    rljiaView = null;
  }
}
