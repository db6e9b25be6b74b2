/*
 * Connects the master-room fragment to its inflated layout. The constructor looks up each required
 * view in the source view by resource id, checks its widget type, stores it in a field on the
 * fragment, and gives 18 of the views a click listener. All of those listeners call the fragment's
 * single onViewClicked method. The binding records each clickable view so that unbind can later
 * clear the fragment's 31 view fields and remove the 18 listeners. The constructor must run first,
 * and unbind may run only once after it.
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

public class MasterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views. It is non-null from construction until unbind, and
   * unbind uses null here to mean the bindings are already cleared.
   */
  private MasterFragment target;

  /**
   * Each clickable field holds the same view that was stored on the fragment. It is kept here so
   * unbind can remove the listener even after the fragment's own field has been nulled.
   */
  private View kaimastClickable;

  private View temperatureClickable;

  private View jianClickable;

  private View jiaClickable;

  private View lengClickable;

  private View reClickable;

  private View tongClickable;

  private View gaoSuClickable;

  private View zoSuClickable;

  private View diSuClickable;

  private View mainClickable;

  private View lightClickable;

  private View spotClickable;

  private View llZhuClickable;

  private View ivHaKgClickable;

  private View ivBuKgClickable;

  private View rljianClickable;

  private View mastjiaClickable;

  /**
   * Must be called on the main thread, because it touches views. Every id used below must exist in
   * the source hierarchy, and no view is optional. A missing or wrongly typed view makes
   * construction fail partway, so some fields may already be set and others not.
   */
  @UiThread
  public MasterFragment_ViewBinding(final MasterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent, and puts this description
    // string into the message. The string only labels the error and plays no part in the lookup.
    view = Utils.findRequiredView(source, R.id.kaimast, "field 'kaimast' and method 'onViewClicked'");
    // castView checks that the view is an ImageView and throws with the field description if it is
    // not. This catches a layout change that swaps the widget type under the same id.
    target.kaimast = Utils.castView(view, R.id.kaimast, "field 'kaimast'", ImageView.class);
    kaimastClickable = view;
    // The listener captures the final constructor parameter rather than this.target. The view
    // therefore holds a reference to the fragment until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view ends up in this same method with the clicked view passed in, so
        // onViewClicked has to tell the views apart by that argument. The debouncing base class
        // drops a click that arrives before its posted re-enable has run. Two taps within one
        // frame, even on different bound views, produce one call.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.temperaturemast, "field 'temperature' and method 'onViewClicked'");
    target.temperatureMast = Utils.castView(view, R.id.temperaturemast, "field 'temperature'", ImageView.class);
    temperatureClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one step. No listener is set
    // here, so this view has no clickable field and unbind only nulls it.
    target.flmast = Utils.findRequiredViewAsType(source, R.id.flmast, "field 'fl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.jianmast, "field 'jian' and method 'onViewClicked'");
    target.jianMast = Utils.castView(view, R.id.jianmast, "field 'jian'", ImageView.class);
    jianClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiamast, "field 'jia' and method 'onViewClicked'");
    target.jiaMast = Utils.castView(view, R.id.jiamast, "field 'jia'", ImageView.class);
    jiaClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rlWen is bound for display only in this fragment. Taps on it reach onViewClicked only if
    // they fall on a clickable child such as rljian.
    target.rlWen = Utils.findRequiredViewAsType(source, R.id.rlWen, "field 'rlWen'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.lengmast, "field 'leng' and method 'onViewClicked'");
    target.lengMast = Utils.castView(view, R.id.lengmast, "field 'leng'", TextView.class);
    lengClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.remast, "field 're' and method 'onViewClicked'");
    target.reMast = Utils.castView(view, R.id.remast, "field 're'", TextView.class);
    reClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tongmast, "field 'tong' and method 'onViewClicked'");
    target.tongMast = Utils.castView(view, R.id.tongmast, "field 'tong'", TextView.class);
    tongClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gaoSumast, "field 'gaoSu' and method 'onViewClicked'");
    target.gaoSumast = Utils.castView(view, R.id.gaoSumast, "field 'gaoSu'", TextView.class);
    gaoSuClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zoSumast, "field 'zoSu' and method 'onViewClicked'");
    target.zoSumast = Utils.castView(view, R.id.zoSumast, "field 'zoSu'", TextView.class);
    zoSuClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.diSumast, "field 'diSu' and method 'onViewClicked'");
    target.diSumast = Utils.castView(view, R.id.diSumast, "field 'diSu'", TextView.class);
    diSuClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These four container and label views have no listener, so nothing in this binding reacts to
    // taps on them.
    target.llmast = Utils.findRequiredViewAsType(source, R.id.llmast, "field 'll'", LinearLayout.class);
    target.glmast = Utils.findRequiredViewAsType(source, R.id.glmast, "field 'gl'", GridLayout.class);
    target.xainmast = Utils.findRequiredViewAsType(source, R.id.xainmast, "field 'xain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Mainmast, "field 'Main' and method 'onViewClicked'");
    target.Mainmast = Utils.castView(view, R.id.Mainmast, "field 'Main'", TextView.class);
    mainClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.spotmast, "field 'spot' and method 'onViewClicked'");
    target.spotmast = Utils.castView(view, R.id.spotmast, "field 'spot'", TextView.class);
    spotClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lightmast, "field 'light' and method 'onViewClicked'");
    target.lightmast = Utils.castView(view, R.id.lightmast, "field 'light'", TextView.class);
    lightClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhumast, "field 'llZhu' and method 'onViewClicked'");
    target.llZhumast = Utils.castView(view, R.id.ll_zhumast, "field 'llZhu'", LinearLayout.class);
    llZhuClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.glConfigurationmast = Utils.findRequiredViewAsType(source, R.id.glConfigurationmast, "field 'glConfiguration'", GridLayout.class);
    target.xian2mast = Utils.findRequiredViewAsType(source, R.id.xian2mast, "field 'xian2'", TextView.class);
    target.shamast = Utils.findRequiredViewAsType(source, R.id.shamast, "field 'sha'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivHaKgmast, "field 'ivHaKg' and method 'onViewClicked'");
    target.ivHaKgmast = Utils.castView(view, R.id.ivHaKgmast, "field 'ivHaKg'", ImageView.class);
    ivHaKgClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cvShamast = Utils.findRequiredViewAsType(source, R.id.cvShamast, "field 'cvSha'", CardView.class);
    target.Bumast = Utils.findRequiredViewAsType(source, R.id.Bumast, "field 'Bu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivBuKgmast, "field 'ivBuKg' and method 'onViewClicked'");
    target.ivBuKgmast = Utils.castView(view, R.id.ivBuKgmast, "field 'ivBuKg'", ImageView.class);
    ivBuKgClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cvBumast = Utils.findRequiredViewAsType(source, R.id.cvBumast, "field 'cvBu'", CardView.class);
    // Lookup goes by id alone. The fragment field tvMastwendu is filled from R.id.tvWendu, and the
    // quoted label names the id, not the field.
    target.tvMastwendu = Utils.findRequiredViewAsType(source, R.id.tvWendu, "field 'tvWendu'", TextView.class);
    target.tvMastFuwendu = Utils.findRequiredViewAsType(source, R.id.tvFuWendu, "field 'tvFuWendu'", TextView.class);
    // This RelativeLayout and the one below are clickable containers. They receive the click
    // themselves, as well as being stored as views.
    view = Utils.findRequiredView(source, R.id.rljian, "field 'rljian' and method 'onViewClicked'");
    target.rljian = Utils.castView(view, R.id.rljian, "field 'rljian'", RelativeLayout.class);
    rljianClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mastjia, "field 'mastjia' and method 'onViewClicked'");
    target.mastJia = Utils.castView(view, R.id.mastjia, "field 'mastjia'", RelativeLayout.class);
    mastjiaClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the links in both directions. The fragment drops its views, and each clickable view
   * drops the listener that points back at the fragment. Subclasses that override this must call
   * super, as the CallSuper annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    MasterFragment target = this.target;
    // The first call takes target and sets it to null. A second call then reads null here and
    // throws, so repeated unbinds fail loudly instead of silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so the binding no longer refers to the fragment
    // even while the rest of the cleanup runs.
    this.target = null;

    // After this block the fragment's 31 view fields are null. Any fragment code that runs after
    // unbind and reads them will get a NullPointerException.
    target.kaimast = null;
    target.temperatureMast = null;
    target.flmast = null;
    target.jianMast = null;
    target.jiaMast = null;
    target.rlWen = null;
    target.lengMast = null;
    target.reMast = null;
    target.tongMast = null;
    target.gaoSumast = null;
    target.zoSumast = null;
    target.diSumast = null;
    target.llmast = null;
    target.glmast = null;
    target.xainmast = null;
    target.Mainmast = null;
    target.spotmast = null;
    target.lightmast = null;
    target.llZhumast = null;
    target.glConfigurationmast = null;
    target.xian2mast = null;
    target.shamast = null;
    target.ivHaKgmast = null;
    target.cvShamast = null;
    target.Bumast = null;
    target.ivBuKgmast = null;
    target.cvBumast = null;
    target.tvMastwendu = null;
    target.tvMastFuwendu = null;
    target.rljian = null;
    target.mastJia = null;

    // Each of the 18 listeners is removed before the field is dropped. Otherwise a view that
    // outlives the fragment would keep it reachable and could still call onViewClicked. This step
    // depends on the constructor having completed, because every clickable field is dereferenced
    // without a null check.
    kaimastClickable.setOnClickListener(null);
    kaimastClickable = null;
    temperatureClickable.setOnClickListener(null);
    temperatureClickable = null;
    jianClickable.setOnClickListener(null);
    jianClickable = null;
    jiaClickable.setOnClickListener(null);
    jiaClickable = null;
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
    lightClickable.setOnClickListener(null);
    lightClickable = null;
    llZhuClickable.setOnClickListener(null);
    llZhuClickable = null;
    ivHaKgClickable.setOnClickListener(null);
    ivHaKgClickable = null;
    ivBuKgClickable.setOnClickListener(null);
    ivBuKgClickable = null;
    rljianClickable.setOnClickListener(null);
    rljianClickable = null;
    mastjiaClickable.setOnClickListener(null);
    mastjiaClickable = null;
  }
}
