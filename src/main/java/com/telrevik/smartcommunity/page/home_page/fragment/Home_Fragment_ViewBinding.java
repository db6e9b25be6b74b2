/*
 * Assigns the view fields of a Home_Fragment by looking up each id under a root view supplied by
 * the caller, and sets them back to null on unbind. Unlike an activity binding, there is no
 * constructor that finds the root itself, because the fragment must pass in the view it inflated.
 * Every lookup is required and type-checked. Construction stops with an exception at the first id
 * that is missing or has the wrong type, and fields assigned before that point stay set on the
 * fragment. Unbinding is allowed once per binding.
 */
package com.telrevik.smartcommunity.page.home_page.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class Home_Fragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind and then becomes null; unbind relies on this to detect a repeated
   * call.
   */
  private Home_Fragment target;

  @UiThread
  public Home_Fragment_ViewBinding(Home_Fragment target, View source) {
    // This is stored before any lookup runs. If a lookup throws, the binding is never returned to
    // the caller, so unbind cannot be used to clear the fields already assigned.
    this.target = target;

    // For example, if R.id.fees is missing or is not a TextView, construction ends here with an
    // IllegalStateException whose message contains "field 'fees'".
    target.fees = Utils.findRequiredViewAsType(source, R.id.fees, "field 'fees'", TextView.class);
    target.ivGuanli = Utils.findRequiredViewAsType(source, R.id.iv_guanli, "field 'ivGuanli'", TextView.class);
    target.fei = Utils.findRequiredViewAsType(source, R.id.fei, "field 'fei'", TextView.class);
    target.repairs = Utils.findRequiredViewAsType(source, R.id.repairs, "field 'repairs'", TextView.class);
    target.smartHome = Utils.findRequiredViewAsType(source, R.id.smartHome, "field 'smartHome'", TextView.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    target.visitor = Utils.findRequiredViewAsType(source, R.id.visitor, "field 'visitor'", TextView.class);
    target.cvcar = Utils.findRequiredViewAsType(source, R.id.cvcar, "field 'cvcar'", TextView.class);
    target.express100 = Utils.findRequiredViewAsType(source, R.id.express100, "field 'express100'", TextView.class);
    target.ivLivingPayment = Utils.findRequiredViewAsType(source, R.id.iv_living_payment, "field 'ivLivingPayment'", TextView.class);
    target.visualintercom = Utils.findRequiredViewAsType(source, R.id.visualintercom, "field 'visualintercom'", TextView.class);
    target.HsvData = Utils.findRequiredViewAsType(source, R.id.Hsv_data, "field 'HsvData'", LinearLayout.class);
    target.tongzhi = Utils.findRequiredViewAsType(source, R.id.tongzhi, "field 'tongzhi'", ImageView.class);
    target.filpper = Utils.findRequiredViewAsType(source, R.id.filpper, "field 'filpper'", ViewFlipper.class);
    target.rltong = Utils.findRequiredViewAsType(source, R.id.rltong, "field 'rltong'", RelativeLayout.class);
    target.RlHomeAcivity = Utils.findRequiredViewAsType(source, R.id.RlHomeAcivity, "field 'RlHomeAcivity'", RecyclerView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    target.Rlconsult = Utils.findRequiredViewAsType(source, R.id.Rlconsult, "field 'Rlconsult'", RecyclerView.class);
    target.llLe = Utils.findRequiredViewAsType(source, R.id.ll_le, "field 'llLe'", RelativeLayout.class);
    // Here xian is checked as a TextView, while the visitor activity's binding takes its own xian
    // as a plain View. Each binding checks ids only against its own target's layout.
    target.xian = Utils.findRequiredViewAsType(source, R.id.xian, "field 'xian'", TextView.class);
    target.latest = Utils.findRequiredViewAsType(source, R.id.latest, "field 'latest'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
    target.tvjia = Utils.findRequiredViewAsType(source, R.id.tvjia, "field 'tvjia'", TextView.class);
    target.zixun = Utils.findRequiredViewAsType(source, R.id.zixun, "field 'zixun'", TextView.class);
    target.tvConsulting = Utils.findRequiredViewAsType(source, R.id.tvConsulting, "field 'tvConsulting'", TextView.class);
    target.tvjias = Utils.findRequiredViewAsType(source, R.id.tvjias, "field 'tvjias'", TextView.class);
    // The type check also applies to library view classes such as Banner, so the layout must
    // declare that class or a subclass of it.
    target.banners = Utils.findRequiredViewAsType(source, R.id.banners, "field 'banners'", Banner.class);
    target.cvbanners = Utils.findRequiredViewAsType(source, R.id.cvbanners, "field 'cvbanners'", CardView.class);
    target.weather = Utils.findRequiredViewAsType(source, R.id.weather, "field 'weather'", ImageView.class);
    target.xin = Utils.findRequiredViewAsType(source, R.id.xin, "field 'xin'", ImageView.class);
    target.tian = Utils.findRequiredViewAsType(source, R.id.tian, "field 'tian'", TextView.class);
    target.hongdian = Utils.findRequiredViewAsType(source, R.id.hongdian, "field 'hongdian'", TextView.class);
    target.tb = Utils.findRequiredViewAsType(source, R.id.tb, "field 'tb'", Toolbar.class);
    // The cast check also applies to the SmartRefreshLayout library view class, so the layout must
    // declare that class or a subclass of it.
    target.sf = Utils.findRequiredViewAsType(source, R.id.sf, "field 'sf'", SmartRefreshLayout.class);
    target.kong = Utils.findRequiredViewAsType(source, R.id.kong, "field 'kong'", ImageView.class);
    target.ivKong1 = Utils.findRequiredViewAsType(source, R.id.iv_kong1, "field 'ivKong1'", ImageView.class);
    target.sc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'sc'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home_Fragment target = this.target;
    // Prevents a second unbind from running on a binding that has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is dropped before the fields are nulled, so a failure partway
    // through still leaves the binding marked as cleared.
    this.target = null;

    // After this point the fragment's view fields are null. Code that runs once the view is gone
    // must check them before use or it will throw NullPointerException.
    target.fees = null;
    target.ivGuanli = null;
    target.fei = null;
    target.repairs = null;
    target.smartHome = null;
    target.llData = null;
    target.visitor = null;
    target.cvcar = null;
    target.express100 = null;
    target.ivLivingPayment = null;
    target.visualintercom = null;
    target.HsvData = null;
    target.tongzhi = null;
    target.filpper = null;
    target.rltong = null;
    target.RlHomeAcivity = null;
    target.llTitle = null;
    target.Rlconsult = null;
    target.llLe = null;
    target.xian = null;
    target.latest = null;
    target.tvMore = null;
    target.tvjia = null;
    target.zixun = null;
    target.tvConsulting = null;
    target.tvjias = null;
    target.banners = null;
    target.cvbanners = null;
    target.weather = null;
    target.xin = null;
    target.tian = null;
    target.hongdian = null;
    target.tb = null;
    target.sf = null;
    target.kong = null;
    target.ivKong1 = null;
    // Every field assigned in the constructor needs a matching line here. If one is missing,
    // unbind leaves that field pointing at the old view.
    target.sc = null;
  }
}
