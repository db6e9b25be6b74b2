/*
 * Binds the views of the Smart_drawing screen to its fields and wires four of them to its click
 * handler. The constructor looks up twenty-nine views by id inside a root view, checks each one's
 * type and stores it on the target; only the four image buttons get a debounced click listener
 * that calls onViewClicked(View). unbind() clears all twenty-nine fields, removes the four
 * listeners and can run only once.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.smarthouse;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;
import com.google.android.material.tabs.TabLayout;
import com.melnykov.fab.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Smart_drawing_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind(); a null value marks the bindings as already cleared.
     */
    private Smart_drawing target;

    /**
     * Kept only for the four clickable views, so unbind() can detach their listeners.
     */
    private View ivHomeView;
    private View ivAwayView;
    private View ivWarmView;
    private View ivFreshView;

    @UiThread
    public Smart_drawing_ViewBinding(Smart_drawing smart_drawing) {
        // Uses the window's decor view as the search root, so every id in the window's content is
        // reachable; the content must already be set, or the first lookup throws.
        this(smart_drawing, smart_drawing.getWindow().getDecorView());
    }

    @UiThread
    public Smart_drawing_ViewBinding(final Smart_drawing target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType combines lookup and type check for views that need no listener.
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
        target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", Toolbar.class);
        target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", RelativeLayout.class);
        target.tvSiet = Utils.findRequiredViewAsType(source, R.id.tvSiet, "field 'tvSiet'", TextView.class);
        target.cut = Utils.findRequiredViewAsType(source, R.id.cut, "field 'cut'", ImageView.class);
        target.llStatus = Utils.findRequiredViewAsType(source, R.id.llStatus, "field 'llStatus'", LinearLayout.class);
        target.fll = Utils.findRequiredViewAsType(source, R.id.fll, "field 'fll'", FrameLayout.class);
        // The view is kept in the local so the listener is attached to the same object that is
        // stored in ivHome.
        view = Utils.findRequiredView(source, R.id.iv_home, "field 'ivHome' and method 'onViewClicked'");
        target.ivHome = Utils.castView(view, R.id.iv_home, "field 'ivHome'", ImageView.class);
        ivHomeView = view;
        // The debouncing listener drops a click that follows another one too closely, so a double
        // tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners share this handler, so Smart_drawing must branch on p0's id
                // to tell home, away, warm and fresh apart.
                target.onViewClicked(p0);
            }
        });
        target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
        target.fll1 = Utils.findRequiredViewAsType(source, R.id.fll1, "field 'fll1'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_Away, "field 'ivAway' and method 'onViewClicked'");
        target.ivAway = Utils.castView(view, R.id.iv_Away, "field 'ivAway'", ImageView.class);
        ivAwayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAway = Utils.findRequiredViewAsType(source, R.id.tv_Away, "field 'tvAway'", TextView.class);
        target.fll2 = Utils.findRequiredViewAsType(source, R.id.fll2, "field 'fll2'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.ivWarm, "field 'ivWarm' and method 'onViewClicked'");
        target.ivWarm = Utils.castView(view, R.id.ivWarm, "field 'ivWarm'", ImageView.class);
        ivWarmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvWarm = Utils.findRequiredViewAsType(source, R.id.tvWarm, "field 'tvWarm'", TextView.class);
        target.fll3 = Utils.findRequiredViewAsType(source, R.id.fll3, "field 'fll3'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.ivFresh, "field 'ivFresh' and method 'onViewClicked'");
        target.ivFresh = Utils.castView(view, R.id.ivFresh, "field 'ivFresh'", ImageView.class);
        ivFreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field name tvFrash differs from tvWarm's pattern but must match the target's field
        // exactly, since the assignment refers to it by name.
        target.tvFrash = Utils.findRequiredViewAsType(source, R.id.tvFrash, "field 'tvFrash'", TextView.class);
        target.cv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'cv'", CardView.class);
        target.bei = Utils.findRequiredViewAsType(source, R.id.bei, "field 'bei'", ImageView.class);
        target.index = Utils.findRequiredViewAsType(source, R.id.index, "field 'index'", ImageView.class);
        target.pm = Utils.findRequiredViewAsType(source, R.id.pm, "field 'pm'", TextView.class);
        target.voc = Utils.findRequiredViewAsType(source, R.id.voc, "field 'voc'", TextView.class);
        target.house = Utils.findRequiredViewAsType(source, R.id.house, "field 'house'", TabLayout.class);
        target.kong = Utils.findRequiredViewAsType(source, R.id.kong, "field 'kong'", ImageView.class);
        target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
        target.sc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'sc'", ScrollView.class);
        target.setting = Utils.findRequiredViewAsType(source, R.id.setting, "field 'setting'", TextView.class);
        // The layout view must be the com.melnykov.fab FloatingActionButton type, not another
        // floating action button class, or the type check fails.
        target.floatingActionButton = Utils.findRequiredViewAsType(source, R.id.floatingActionButton, "field 'floatingActionButton'", FloatingActionButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Smart_drawing target = this.target;
        // A repeated call throws before any field is touched, because the first call already set
        // this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on the target's view fields are null, so code in Smart_drawing that runs after
        // unbind() must not use them without a check.
        target.srl = null;
        target.tl = null;
        target.fan = null;
        target.tvSiet = null;
        target.cut = null;
        target.llStatus = null;
        target.fll = null;
        target.ivHome = null;
        target.tvHome = null;
        target.fll1 = null;
        target.ivAway = null;
        target.tvAway = null;
        target.fll2 = null;
        target.ivWarm = null;
        target.tvWarm = null;
        target.fll3 = null;
        target.ivFresh = null;
        target.tvFrash = null;
        target.cv = null;
        target.bei = null;
        target.index = null;
        target.pm = null;
        target.voc = null;
        target.house = null;
        target.kong = null;
        target.fl = null;
        target.sc = null;
        target.setting = null;
        target.floatingActionButton = null;

        // Clearing the listeners releases the anonymous classes that hold target, so the views no
        // longer keep it reachable.
        ivHomeView.setOnClickListener(null);
        ivHomeView = null;
        ivAwayView.setOnClickListener(null);
        ivAwayView = null;
        ivWarmView.setOnClickListener(null);
        ivWarmView = null;
        ivFreshView.setOnClickListener(null);
        ivFreshView = null;
    }
}
