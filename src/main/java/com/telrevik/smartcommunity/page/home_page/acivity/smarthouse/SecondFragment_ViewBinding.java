/*
 * Binds the views of a smart-house screen fragment to the fields of a SecondFragment and, later,
 * releases them again. The constructor looks up each view by resource id inside the given root
 * view, casts it to the field's type and stores it on the target. Seventeen of the nineteen views
 * also get a click listener that forwards to the fragment's single onViewClicked(View) method.
 * unbind() must be called at most once: it clears the fields on the target, removes every listener
 * and drops this object's own references.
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

/**
 * Keeps a View reference for each clickable view so unbind() can detach its listener even after
 * the target's fields are nulled.
 */
public class SecondFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind(); unbind() uses a null value here to detect a second
   * call.
   */
  private SecondFragment target;

  /**
   * Holds the same object as target.kai, typed as plain View, for listener removal in unbind();
   * the other *View fields below follow the same pattern.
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

  private View chushiView;

  private View gaoSuView;

  private View zoSuView;

  private View diSuView;

  private View llView;

  private View glView;

  private View rljianView;

  private View seconjiaView;

  @UiThread
  public SecondFragment_ViewBinding(final SecondFragment target, View source) {
    this.target = target;

    // Reused for each lookup; each value is copied into its own *View field before the next lookup
    // overwrites it.
    View view;
    // Butter Knife's findRequiredView throws IllegalStateException when the id is missing from
    // source, and the description string is used in that message.
    view = Utils.findRequiredView(source, R.id.kaiseco, "field 'kai' and method 'onViewClicked'");
    // castView throws IllegalStateException if the found view is not an ImageView, so a layout
    // change to another widget type fails here rather than later in the fragment.
    target.kai = Utils.castView(view, R.id.kaiseco, "field 'kai'", ImageView.class);
    kaiView = view;
    // A debouncing listener drops a click that arrives too soon after another one, so a rapid
    // double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seventeen listeners call the same method with the clicked view, so the fragment must
        // tell them apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.temperatureseco, "field 'temperature' and method 'onViewClicked'");
    target.temperature = Utils.castView(view, R.id.temperatureseco, "field 'temperature'", ImageView.class);
    temperatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A FrameLayout is clickable here too; a tap anywhere on it that no child consumes reaches
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.flseco, "field 'fl' and method 'onViewClicked'");
    target.fl = Utils.castView(view, R.id.flseco, "field 'fl'", FrameLayout.class);
    flView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jianseco, "field 'jian' and method 'onViewClicked'");
    target.jian = Utils.castView(view, R.id.jianseco, "field 'jian'", ImageView.class);
    jianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiaseco, "field 'jia' and method 'onViewClicked'");
    target.jia = Utils.castView(view, R.id.jiaseco, "field 'jia'", ImageView.class);
    jiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlWenseco, "field 'rlWen' and method 'onViewClicked'");
    target.rlWen = Utils.castView(view, R.id.rlWenseco, "field 'rlWen'", RelativeLayout.class);
    rlWenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lengseco, "field 'leng' and method 'onViewClicked'");
    target.leng = Utils.castView(view, R.id.lengseco, "field 'leng'", TextView.class);
    lengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reseco, "field 're' and method 'onViewClicked'");
    target.re = Utils.castView(view, R.id.reseco, "field 're'", TextView.class);
    reView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tongseco, "field 'tong' and method 'onViewClicked'");
    target.tong = Utils.castView(view, R.id.tongseco, "field 'tong'", TextView.class);
    tongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chushiseco, "field 'chushi' and method 'onViewClicked'");
    target.chushi = Utils.castView(view, R.id.chushiseco, "field 'chushi'", TextView.class);
    chushiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gaoSuseco, "field 'gaoSu' and method 'onViewClicked'");
    target.gaoSu = Utils.castView(view, R.id.gaoSuseco, "field 'gaoSu'", TextView.class);
    gaoSuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zoSuseco, "field 'zoSu' and method 'onViewClicked'");
    target.zoSu = Utils.castView(view, R.id.zoSuseco, "field 'zoSu'", TextView.class);
    zoSuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.diSuseco, "field 'diSu' and method 'onViewClicked'");
    target.diSu = Utils.castView(view, R.id.diSuseco, "field 'diSu'", TextView.class);
    diSuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llseco, "field 'll' and method 'onViewClicked'");
    target.ll = Utils.castView(view, R.id.llseco, "field 'll'", LinearLayout.class);
    llView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.glseco, "field 'gl' and method 'onViewClicked'");
    // The GridLayout container also receives clicks, in addition to any clickable children it
    // holds.
    target.gl = Utils.castView(view, R.id.glseco, "field 'gl'", GridLayout.class);
    glView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvwen and tvfuwen get no listener and no View field, so unbind() only nulls the target
    // fields for them.
    target.tvwen = Utils.findRequiredViewAsType(source, R.id.tvwen, "field 'tvwen'", TextView.class);
    target.tvfuwen = Utils.findRequiredViewAsType(source, R.id.tvfuwen, "field 'tvfuwen'", TextView.class);
    // These two ids lack the "seco" suffix used by the others; the layout must still define them
    // under exactly these names.
    view = Utils.findRequiredView(source, R.id.rljian, "field 'rljian' and method 'onViewClicked'");
    target.rljian = Utils.castView(view, R.id.rljian, "field 'rljian'", RelativeLayout.class);
    rljianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seconjia, "field 'seconjia' and method 'onViewClicked'");
    target.seconjia = Utils.castView(view, R.id.seconjia, "field 'seconjia'", RelativeLayout.class);
    seconjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondFragment target = this.target;
    // A second call fails here, before touching any field, because the first call set this.target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first makes the object unusable from this point even if a later line
    // throws.
    this.target = null;

    // After this block the fragment's view fields are null, so fragment code that runs after
    // unbind() must check them before use.
    target.kai = null;
    target.temperature = null;
    target.fl = null;
    target.jian = null;
    target.jia = null;
    target.rlWen = null;
    target.leng = null;
    target.re = null;
    target.tong = null;
    target.chushi = null;
    target.gaoSu = null;
    target.zoSu = null;
    target.diSu = null;
    target.ll = null;
    target.gl = null;
    target.tvwen = null;
    target.tvfuwen = null;
    target.rljian = null;
    target.seconjia = null;

    // Removing each listener drops the anonymous listener that captured target, so the views no
    // longer keep the fragment reachable.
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
    chushiView.setOnClickListener(null);
    chushiView = null;
    gaoSuView.setOnClickListener(null);
    gaoSuView = null;
    zoSuView.setOnClickListener(null);
    zoSuView = null;
    diSuView.setOnClickListener(null);
    diSuView = null;
    llView.setOnClickListener(null);
    llView = null;
    glView.setOnClickListener(null);
    glView = null;
    rljianView.setOnClickListener(null);
    rljianView = null;
    seconjiaView.setOnClickListener(null);
    seconjiaView = null;
  }
}
