/*
 * Binds views from an inflated layout onto the fields of a StudyFragment and sends clicks on
 * fifteen of them to its onViewClicked method, then undoes all of it in unbind. The constructor
 * looks up each view by id in source, casts it to the widget type of the fragment's field and
 * assigns it to target. Each clickable view is also kept in a field of this class so its listener
 * can be removed later. unbind may run only once after construction: it clears every target field
 * and listener and drops the target reference, and a second call throws.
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
 * Implements ButterKnife's Unbinder, so the owner keeps one handle whose unbind releases the
 * fragment's view references.
 */
public class StudyFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind; a null here is how unbind detects a
   * repeated call.
   */
  private StudyFragment target;

  /**
   * Each ...Clickable field holds the same view that got a listener, apart from the fragment's
   * field, so unbind can still detach the listener after the target fields are nulled.
   */
  private View kaistudClickable;
  private View temperaturestudClickable;
  private View flstudClickable;
  private View jianstudClickable;
  private View jiastudClickable;
  private View rlWenstudClickable;
  private View lengstudClickable;
  private View restudClickable;
  private View tongstudClickable;
  private View chustudClickable;
  private View gaoSustudClickable;
  private View zoSustudClickable;
  private View diSustudClickable;
  private View llstudClickable;
  private View glstudClickable;

  /**
   * Runs on the main thread, as the annotation states, because it reads views and attaches
   * listeners.
   */
  @UiThread
  public StudyFragment_ViewBinding(final StudyFragment target, View source) {
    this.target = target;

    // A scratch reference, reused for each clickable view: the view is found untyped once, then
    // cast for the field, stored for unbinding and given a listener.
    View view;
    // findRequiredView throws if the id is not under source; the description names both the field
    // and the handler, so the error says what needed the view.
    view = Utils.findRequiredView(source, R.id.kaistud, "field 'kaistud' and method 'onViewClicked'");
    // castView throws if the view is not an ImageView, so a change of widget type in the layout
    // fails here at bind time.
    target.kaistud = Utils.castView(view, R.id.kaistud, "field 'kaistud'", ImageView.class);
    kaistudClickable = view;
    // DebouncingOnClickListener drops a click that arrives before its reset posted to the main
    // thread has run, so a fast double tap reaches onViewClicked once; the clicked view is passed
    // on, so the one shared handler learns which view was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvwen and tvfuwen get no listener, so findRequiredViewAsType finds and casts in one step,
    // and nothing for them is kept for unbind.
    target.tvwen = Utils.findRequiredViewAsType(source, R.id.tvwen, "field 'tvwen'", TextView.class);
    target.tvfuwen = Utils.findRequiredViewAsType(source, R.id.tvfuwen, "field 'tvfuwen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.temperaturestud, "field 'temperaturestud' and method 'onViewClicked'");
    target.temperaturestud = Utils.castView(view, R.id.temperaturestud, "field 'temperaturestud'", ImageView.class);
    temperaturestudClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.flstud, "field 'flstud' and method 'onViewClicked'");
    // The find, cast, store and listen steps repeat for each clickable view; only the id and the
    // cast type change, here FrameLayout.
    target.flstud = Utils.castView(view, R.id.flstud, "field 'flstud'", FrameLayout.class);
    flstudClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.jianstud, "field 'jianstud' and method 'onViewClicked'");
    // jianstud, jiastud and rlWenstud are checked as RelativeLayout; the layout must declare them
    // with that type or a subclass of it.
    target.jianstud = Utils.castView(view, R.id.jianstud, "field 'jianstud'", RelativeLayout.class);
    jianstudClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiastud, "field 'jiastud' and method 'onViewClicked'");
    target.jiastud = Utils.castView(view, R.id.jiastud, "field 'jiastud'", RelativeLayout.class);
    jiastudClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlWenstud, "field 'rlWenstud' and method 'onViewClicked'");
    target.rlWenstud = Utils.castView(view, R.id.rlWenstud, "field 'rlWenstud'", RelativeLayout.class);
    rlWenstudClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lengstud, "field 'lengstud' and method 'onViewClicked'");
    // lengstud through diSustud are cast to TextView but are still clickable, so they are kept and
    // given the same listener as the image and layout views.
    target.lengstud = Utils.castView(view, R.id.lengstud, "field 'lengstud'", TextView.class);
    lengstudClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.restud, "field 'restud' and method 'onViewClicked'");
    target.restud = Utils.castView(view, R.id.restud, "field 'restud'", TextView.class);
    restudClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tongstud, "field 'tongstud' and method 'onViewClicked'");
    target.tongstud = Utils.castView(view, R.id.tongstud, "field 'tongstud'", TextView.class);
    tongstudClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.chustud, "field 'chustud' and method 'onViewClicked'");
    target.chustud = Utils.castView(view, R.id.chustud, "field 'chustud'", TextView.class);
    chustudClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.gaoSustud, "field 'gaoSustud' and method 'onViewClicked'");
    target.gaoSustud = Utils.castView(view, R.id.gaoSustud, "field 'gaoSustud'", TextView.class);
    gaoSustudClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.zoSustud, "field 'zoSustud' and method 'onViewClicked'");
    target.zoSustud = Utils.castView(view, R.id.zoSustud, "field 'zoSustud'", TextView.class);
    zoSustudClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.diSustud, "field 'diSustud' and method 'onViewClicked'");
    target.diSustud = Utils.castView(view, R.id.diSustud, "field 'diSustud'", TextView.class);
    diSustudClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llstud, "field 'llstud' and method 'onViewClicked'");
    // llstud is checked as LinearLayout and glstud below as GridLayout; both take clicks on the
    // whole container.
    target.llstud = Utils.castView(view, R.id.llstud, "field 'llstud'", LinearLayout.class);
    llstudClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.glstud, "field 'glstud' and method 'onViewClicked'");
    target.glstud = Utils.castView(view, R.id.glstud, "field 'glstud'", GridLayout.class);
    glstudClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ivjian and ivjia are display-only ImageViews. If any lookup above threw, these fields were
    // never assigned and target is left partly bound.
    target.ivjian = Utils.findRequiredViewAsType(source, R.id.ivjian, "field 'ivjian'", ImageView.class);
    target.ivjia = Utils.findRequiredViewAsType(source, R.id.ivjia, "field 'ivjia'", ImageView.class);
  }

  /**
   * CallSuper requires any overriding unbind to call this one, so these views are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    StudyFragment target = this.target;
    // The target is read into a local and the field nulled before any clearing, so a second call
    // finds null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all nineteen view fields on the fragment, so it holds no reference to the old view
    // hierarchy after unbinding.
    target.kaistud = null;
    target.tvwen = null;
    target.tvfuwen = null;
    target.temperaturestud = null;
    target.flstud = null;
    target.jianstud = null;
    target.jiastud = null;
    target.rlWenstud = null;
    target.lengstud = null;
    target.restud = null;
    target.tongstud = null;
    target.chustud = null;
    target.gaoSustud = null;
    target.zoSustud = null;
    target.diSustud = null;
    target.llstud = null;
    target.glstud = null;
    target.ivjian = null;
    target.ivjia = null;

    // Listeners are removed through the kept views, because the target fields were just nulled;
    // each anonymous listener captures target, so leaving one attached would keep the fragment
    // reachable from the views.
    kaistudClickable.setOnClickListener(null);
    kaistudClickable = null;
    temperaturestudClickable.setOnClickListener(null);
    temperaturestudClickable = null;
    flstudClickable.setOnClickListener(null);
    flstudClickable = null;
    jianstudClickable.setOnClickListener(null);
    jianstudClickable = null;
    jiastudClickable.setOnClickListener(null);
    jiastudClickable = null;
    rlWenstudClickable.setOnClickListener(null);
    rlWenstudClickable = null;
    lengstudClickable.setOnClickListener(null);
    lengstudClickable = null;
    restudClickable.setOnClickListener(null);
    restudClickable = null;
    tongstudClickable.setOnClickListener(null);
    tongstudClickable = null;
    chustudClickable.setOnClickListener(null);
    chustudClickable = null;
    gaoSustudClickable.setOnClickListener(null);
    gaoSustudClickable = null;
    zoSustudClickable.setOnClickListener(null);
    zoSustudClickable = null;
    diSustudClickable.setOnClickListener(null);
    diSustudClickable = null;
    llstudClickable.setOnClickListener(null);
    llstudClickable = null;
    glstudClickable.setOnClickListener(null);
    // After this last release the binding holds neither views nor target, and it cannot be bound
    // again.
    glstudClickable = null;
  }
}
