/*
 * Fills the thirteen view fields of a Carport activity from its layout, and clears them again on
 * unbind. The one-argument constructor uses the activity window's decor view as the search root.
 * Each lookup is required, so the layout must contain every id with a matching view type or
 * construction throws. unbind nulls all thirteen fields and may be called only once.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.car_management;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Carport_ViewBinding implements Unbinder {
  private Carport target;

  @UiThread
  public Carport_ViewBinding(Carport target) {
    // The decor view is the root here, so the activity's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Carport_ViewBinding(Carport target, View source) {
    this.target = target;

    // Each call throws if its id is missing or the view is not of the given class. The quoted
    // field name appears in that error.
    target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", RelativeLayout.class);
    target.mycar = Utils.findRequiredViewAsType(source, R.id.mycar, "field 'mycar'", TextView.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.addcar = Utils.findRequiredViewAsType(source, R.id.addcar, "field 'addcar'", ImageView.class);
    target.cv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'cv'", CardView.class);
    target.myca = Utils.findRequiredViewAsType(source, R.id.myca, "field 'myca'", TextView.class);
    target.rlCar = Utils.findRequiredViewAsType(source, R.id.rl_car, "field 'rlCar'", RecyclerView.class);
    target.kong = Utils.findRequiredViewAsType(source, R.id.kong, "field 'kong'", ImageView.class);
    target.sh = Utils.findRequiredViewAsType(source, R.id.sh, "field 'sh'", SmartRefreshLayout.class);
    target.carportList = Utils.findRequiredViewAsType(source, R.id.carport_list, "field 'carportList'", RelativeLayout.class);
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Carport target = this.target;
    // A second unbind throws here, because the target reference is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views.
    target.fan = null;
    target.mycar = null;
    target.rlList = null;
    target.rl = null;
    target.addcar = null;
    target.cv = null;
    target.myca = null;
    target.rlCar = null;
    target.kong = null;
    target.sh = null;
    target.carportList = null;
    target.TvTitle = null;
    target.tvSubtitle = null;
  }
}
