/*
 * Binds a smart-house fragment's views to its fields and routes clicks from most of them into a
 * single handler on that fragment. The constructor resolves each id inside the supplied root view,
 * casts it to the declared widget type and stores it on the fragment. Clickable views also get a
 * debounced listener that forwards the clicked view to onViewClicked. The binding keeps its own
 * reference to each view that got a listener, so unbind() can clear the fragment's fields and
 * detach every listener it installed. The constructor must run before unbind(), and unbind() may
 * run only once.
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
 * The fragment must expose onViewClicked(View) and non-private fields for every bound view.
 * Because one handler serves all the listeners, it has to tell the views apart by the clicked view
 * itself, for example by its id.
 */
public class ChildrenFragment_ViewBinding implements Unbinder {
  private ChildrenFragment target;

  /**
   * Each ClickView field holds the exact view that received a listener. This is separate from the
   * fragment's field, which unbind() nulls first, so the listener can still be found and removed
   * afterward.
   */
  private View temperatureClickView;

  private View flClickView;

  private View jianClickView;

  private View jiaClickView;

  private View rlWenchilClickView;

  private View lengClickView;

  private View reClickView;

  private View tongClickView;

  private View gaoSuClickView;

  private View zoSuClickView;

  private View diSuClickView;

  private View llClickView;

  private View glClickView;

  private View chusClickView;

  private View rljianClickView;

  private View chlijiaClickView;

  /**
   * There is no single-argument constructor, so the caller must supply the fragment's inflated
   * root view as the source, since every id is looked up under it.
   */
  @UiThread
  public ChildrenFragment_ViewBinding(final ChildrenFragment target, View source) {
    this.target = target;

    View view;
    // This view is bound as a plain field with no click handling, as are tvwen and fuwendu below.
    target.kaic = Utils.findRequiredViewAsType(source, R.id.kaic, "field 'kaic'", ImageView.class);
    // For a clickable view, the view is found once as a plain View and then cast separately. The
    // same instance therefore serves the typed field, the saved click reference and the listener.
    // A missing id or a wrong class throws IllegalStateException quoting the description string.
    view = Utils.findRequiredView(source, R.id.temperaturechil, "field 'temperature' and method 'onViewClicked'");
    target.temperature = Utils.castView(view, R.id.temperaturechil, "field 'temperature'", ImageView.class);
    temperatureClickView = view;
    // The debouncing wrapper drops a repeat click that arrives before the previous one has
    // finished being dispatched, so a fast double tap normally produces one onViewClicked call.
    // The anonymous listener captures the final target parameter, which is why listeners must be
    // detached on unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.flchil, "field 'fl' and method 'onViewClicked'");
    target.fl = Utils.castView(view, R.id.flchil, "field 'fl'", FrameLayout.class);
    flClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.jianchil, "field 'jian' and method 'onViewClicked'");
    target.jian = Utils.castView(view, R.id.jianchil, "field 'jian'", ImageView.class);
    jianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiachil, "field 'jia' and method 'onViewClicked'");
    target.jia = Utils.castView(view, R.id.jiachil, "field 'jia'", ImageView.class);
    jiaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The clickable containers, such as this layout and the linear and grid layouts below, receive
    // their own listener. A tap that no child consumes is reported with the container as the
    // clicked view.
    view = Utils.findRequiredView(source, R.id.rlWenchil, "field 'rlWenchil' and method 'onViewClicked'");
    target.rlWenchil = Utils.castView(view, R.id.rlWenchil, "field 'rlWenchil'", RelativeLayout.class);
    rlWenchilClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lengchil, "field 'leng' and method 'onViewClicked'");
    target.leng = Utils.castView(view, R.id.lengchil, "field 'leng'", TextView.class);
    lengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rechil, "field 're' and method 'onViewClicked'");
    target.re = Utils.castView(view, R.id.rechil, "field 're'", TextView.class);
    reClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tongchil, "field 'tong' and method 'onViewClicked'");
    target.tong = Utils.castView(view, R.id.tongchil, "field 'tong'", TextView.class);
    tongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.gaoSuchil, "field 'gaoSu' and method 'onViewClicked'");
    target.gaoSu = Utils.castView(view, R.id.gaoSuchil, "field 'gaoSu'", TextView.class);
    gaoSuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.zoSuchil, "field 'zoSu' and method 'onViewClicked'");
    target.zoSu = Utils.castView(view, R.id.zoSuchil, "field 'zoSu'", TextView.class);
    zoSuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.diSuchil, "field 'diSu' and method 'onViewClicked'");
    target.diSu = Utils.castView(view, R.id.diSuchil, "field 'diSu'", TextView.class);
    diSuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Tapping the view with id llchil calls target.onViewClicked with that view. The handler sees
    // the same object that is stored in target.ll.
    view = Utils.findRequiredView(source, R.id.llchil, "field 'll' and method 'onViewClicked'");
    target.ll = Utils.castView(view, R.id.llchil, "field 'll'", LinearLayout.class);
    llClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.glchil, "field 'gl' and method 'onViewClicked'");
    target.gl = Utils.castView(view, R.id.glchil, "field 'gl'", GridLayout.class);
    glClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These two are display-only fields bound without listeners, which is why they have no
    // matching ClickView reference to clean up.
    target.tvwen = Utils.findRequiredViewAsType(source, R.id.tvwen, "field 'tvwen'", TextView.class);
    target.fuwendu = Utils.findRequiredViewAsType(source, R.id.fuwendu, "field 'fuwendu'", TextView.class);
    // Bindings continue in layout-id order, not grouped by type. A failure here leaves all earlier
    // fields and listeners already installed on the fragment.
    view = Utils.findRequiredView(source, R.id.chus, "field 'chus' and method 'onViewClicked'");
    target.chus = Utils.castView(view, R.id.chus, "field 'chus'", TextView.class);
    chusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rljian, "field 'rljian' and method 'onViewClicked'");
    target.rljian = Utils.castView(view, R.id.rljian, "field 'rljian'", RelativeLayout.class);
    rljianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.chlijia, "field 'chlijia' and method 'onViewClicked'");
    target.chlijia = Utils.castView(view, R.id.chlijia, "field 'chlijia'", RelativeLayout.class);
    chlijiaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears the nineteen fragment fields and detaches the sixteen listeners. This lets the fragment
   * and its views be released independently, for example when the fragment's view is destroyed
   * while the fragment itself lives on.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChildrenFragment target = this.target;
    // Calling unbind() twice throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are cleared before listeners are removed. Detaching still works afterward
    // because it goes through the binding's own saved references rather than the fragment's
    // fields.
    target.kaic = null;
    target.temperature = null;
    target.fl = null;
    target.jian = null;
    target.jia = null;
    target.rlWenchil = null;
    target.leng = null;
    target.re = null;
    target.tong = null;
    target.gaoSu = null;
    target.zoSu = null;
    target.diSu = null;
    target.ll = null;
    target.gl = null;
    target.tvwen = null;
    target.fuwendu = null;
    target.chus = null;
    target.rljian = null;
    target.chlijia = null;

    // Removing each listener breaks the view-to-fragment link held by the captured target. Each
    // saved reference is then nulled so the binding keeps no views either.
    temperatureClickView.setOnClickListener(null);
    temperatureClickView = null;
    flClickView.setOnClickListener(null);
    flClickView = null;
    jianClickView.setOnClickListener(null);
    jianClickView = null;
    jiaClickView.setOnClickListener(null);
    jiaClickView = null;
    rlWenchilClickView.setOnClickListener(null);
    rlWenchilClickView = null;
    lengClickView.setOnClickListener(null);
    lengClickView = null;
    reClickView.setOnClickListener(null);
    reClickView = null;
    tongClickView.setOnClickListener(null);
    tongClickView = null;
    gaoSuClickView.setOnClickListener(null);
    gaoSuClickView = null;
    zoSuClickView.setOnClickListener(null);
    zoSuClickView = null;
    diSuClickView.setOnClickListener(null);
    diSuClickView = null;
    llClickView.setOnClickListener(null);
    llClickView = null;
    glClickView.setOnClickListener(null);
    glClickView = null;
    chusClickView.setOnClickListener(null);
    chusClickView = null;
    rljianClickView.setOnClickListener(null);
    rljianClickView = null;
    chlijiaClickView.setOnClickListener(null);
    chlijiaClickView = null;
  }
}
