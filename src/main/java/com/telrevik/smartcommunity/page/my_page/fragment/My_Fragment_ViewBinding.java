/*
 * Connects a My_Fragment instance to the views of its inflated layout. The constructor looks up
 * each view by resource id under the given root and writes it into the matching field of the
 * fragment, and unbind later sets every one of those fields back to null. The binding holds the
 * fragment only between these two calls, and unbind may run once per binding. Every lookup is
 * required, so a layout that lacks an id, or holds a view of another type, makes construction fail
 * rather than leaving a field null.
 */
package com.telrevik.smartcommunity.page.my_page.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class My_Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields this binding fills. It is non-null from construction until unbind
   * clears it, and unbind uses that null to detect a second call.
   */
  private My_Fragment target;

  /**
   * Takes the root view explicitly and has no overload that derives it from the target, so the
   * caller must pass the view it inflated for the fragment. Fields are assigned in one pass. If
   * any lookup throws, the fields set before it stay assigned and no binding reaches the caller.
   */
  @UiThread
  public My_Fragment_ViewBinding(My_Fragment target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call searches source for the id and casts the result to the
    // given class. The quoted text only names the field in the exception raised when the view is
    // missing or of the wrong type.
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.jilu = Utils.findRequiredViewAsType(source, R.id.jilu, "field 'jilu'", TextView.class);
    // Bound with findRequiredView and no class, so a view of any type satisfies this id and only
    // its presence is checked. The same holds for xian1, xian2 and xian3.
    target.xian = Utils.findRequiredView(source, R.id.xian, "field 'xian'");
    target.processing = Utils.findRequiredViewAsType(source, R.id.processing, "field 'processing'", ImageView.class);
    target.orders = Utils.findRequiredViewAsType(source, R.id.orders, "field 'orders'", ImageView.class);
    target.evaluation = Utils.findRequiredViewAsType(source, R.id.evaluation, "field 'evaluation'", ImageView.class);
    target.jiedan = Utils.findRequiredViewAsType(source, R.id.jiedan, "field 'jiedan'", TextView.class);
    target.chuli = Utils.findRequiredViewAsType(source, R.id.chuli, "field 'chuli'", TextView.class);
    target.evaluate = Utils.findRequiredViewAsType(source, R.id.evaluate, "field 'evaluate'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.fangwu = Utils.findRequiredViewAsType(source, R.id.fangwu, "field 'fangwu'", TextView.class);
    target.geng = Utils.findRequiredViewAsType(source, R.id.geng, "field 'geng'", TextView.class);
    target.xian1 = Utils.findRequiredView(source, R.id.xian1, "field 'xian1'");
    // rentou1 to rentou3, and head further down, must be CircleImageView instances rather than
    // plain ImageView, or the cast check fails.
    target.rentou1 = Utils.findRequiredViewAsType(source, R.id.rentou1, "field 'rentou1'", CircleImageView.class);
    target.rentou2 = Utils.findRequiredViewAsType(source, R.id.rentou2, "field 'rentou2'", CircleImageView.class);
    target.rentou3 = Utils.findRequiredViewAsType(source, R.id.rentou3, "field 'rentou3'", CircleImageView.class);
    target.rlFang = Utils.findRequiredViewAsType(source, R.id.rl_fang, "field 'rlFang'", RelativeLayout.class);
    target.huo = Utils.findRequiredViewAsType(source, R.id.huo, "field 'huo'", TextView.class);
    target.geng1 = Utils.findRequiredViewAsType(source, R.id.geng1, "field 'geng1'", TextView.class);
    target.xian2 = Utils.findRequiredView(source, R.id.xian2, "field 'xian2'");
    target.shidai = Utils.findRequiredViewAsType(source, R.id.shidai, "field 'shidai'", TextView.class);
    target.jie = Utils.findRequiredViewAsType(source, R.id.jie, "field 'jie'", TextView.class);
    target.dizhi = Utils.findRequiredViewAsType(source, R.id.dizhi, "field 'dizhi'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.louhao = Utils.findRequiredViewAsType(source, R.id.louhao, "field 'louhao'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // cv, cv1, cv2 and cv3 are checked against the androidx CardView class, so a different card
    // class under these ids fails here.
    target.cv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'cv'", CardView.class);
    target.zou = Utils.findRequiredViewAsType(source, R.id.zou, "field 'zou'", ImageView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.cv1 = Utils.findRequiredViewAsType(source, R.id.cv1, "field 'cv1'", CardView.class);
    target.ivgen = Utils.findRequiredViewAsType(source, R.id.ivgen, "field 'ivgen'", ImageView.class);
    target.cv2 = Utils.findRequiredViewAsType(source, R.id.cv2, "field 'cv2'", CardView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", CircleImageView.class);
    target.ivkong = Utils.findRequiredViewAsType(source, R.id.ivkong, "field 'ivkong'", ImageView.class);
    target.ivAcivity = Utils.findRequiredViewAsType(source, R.id.ivAcivity, "field 'ivAcivity'", ImageView.class);
    // sh is the only field checked as a SmartRefreshLayout.
    target.sh = Utils.findRequiredViewAsType(source, R.id.sh, "field 'sh'", SmartRefreshLayout.class);
    target.set = Utils.findRequiredViewAsType(source, R.id.set, "field 'set'", ImageView.class);
    target.rlmyHour = Utils.findRequiredViewAsType(source, R.id.rlmy_hour, "field 'rlmyHour'", RelativeLayout.class);
    target.myactivity = Utils.findRequiredViewAsType(source, R.id.myactivity, "field 'myactivity'", RelativeLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.rlactivity = Utils.findRequiredViewAsType(source, R.id.rlactivity, "field 'rlactivity'", RelativeLayout.class);
    target.tvKong1 = Utils.findRequiredViewAsType(source, R.id.tv_kong1, "field 'tvKong1'", TextView.class);
    target.tvKong = Utils.findRequiredViewAsType(source, R.id.tv_kong, "field 'tvKong'", TextView.class);
    target.SecondhandMarket = Utils.findRequiredViewAsType(source, R.id.SecondhandMarket, "field 'SecondhandMarket'", TextView.class);
    target.geng3 = Utils.findRequiredViewAsType(source, R.id.geng3, "field 'geng3'", TextView.class);
    target.zou3 = Utils.findRequiredViewAsType(source, R.id.zou3, "field 'zou3'", ImageView.class);
    target.RlMySecondhandMarket = Utils.findRequiredViewAsType(source, R.id.RlMySecondhandMarket, "field 'RlMySecondhandMarket'", RelativeLayout.class);
    target.xian3 = Utils.findRequiredView(source, R.id.xian3, "field 'xian3'");
    target.ivkong3 = Utils.findRequiredViewAsType(source, R.id.ivkong3, "field 'ivkong3'", ImageView.class);
    target.tvKong3 = Utils.findRequiredViewAsType(source, R.id.tv_kong3, "field 'tvKong3'", TextView.class);
    target.TvTitile = Utils.findRequiredViewAsType(source, R.id.TvTitile, "field 'TvTitile'", TextView.class);
    target.TvPrice = Utils.findRequiredViewAsType(source, R.id.TvPrice, "field 'TvPrice'", TextView.class);
    target.TvClassification = Utils.findRequiredViewAsType(source, R.id.TvClassification, "field 'TvClassification'", TextView.class);
    target.TvOldAndNew = Utils.findRequiredViewAsType(source, R.id.TvOldAndNew, "field 'TvOldAndNew'", TextView.class);
    target.RlSecondhandMarket = Utils.findRequiredViewAsType(source, R.id.RlSecondhandMarket, "field 'RlSecondhandMarket'", RelativeLayout.class);
    target.cv3 = Utils.findRequiredViewAsType(source, R.id.cv3, "field 'cv3'", CardView.class);
    // sc is the only field checked as a ScrollView.
    target.sc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'sc'", ScrollView.class);
    // From here to tvrefund come five ImageView lookups and then five TextView lookups with
    // matching suffixes. Renaming or removing one of these ids in the layout needs the same change
    // here and in the unbind list.
    target.ivtobepaid = Utils.findRequiredViewAsType(source, R.id.ivtobepaid, "field 'ivtobepaid'", ImageView.class);
    target.ivtobedelivered = Utils.findRequiredViewAsType(source, R.id.ivtobedelivered, "field 'ivtobedelivered'", ImageView.class);
    target.ivtobeharvested = Utils.findRequiredViewAsType(source, R.id.ivtobeharvested, "field 'ivtobeharvested'", ImageView.class);
    target.ivtobeevaluated = Utils.findRequiredViewAsType(source, R.id.ivtobeevaluated, "field 'ivtobeevaluated'", ImageView.class);
    target.ivrefund = Utils.findRequiredViewAsType(source, R.id.ivrefund, "field 'ivrefund'", ImageView.class);
    target.tvtobepaid = Utils.findRequiredViewAsType(source, R.id.tvtobepaid, "field 'tvtobepaid'", TextView.class);
    target.tvtobedelivered = Utils.findRequiredViewAsType(source, R.id.tvtobedelivered, "field 'tvtobedelivered'", TextView.class);
    target.tvtobeharvested = Utils.findRequiredViewAsType(source, R.id.tvtobeharvested, "field 'tvtobeharvested'", TextView.class);
    target.tvtobeevaluated = Utils.findRequiredViewAsType(source, R.id.tvtobeevaluated, "field 'tvtobeevaluated'", TextView.class);
    target.tvrefund = Utils.findRequiredViewAsType(source, R.id.tvrefund, "field 'tvrefund'", TextView.class);
  }

  /**
   * Drops the fragment's view references. Because of CallSuper, any subclass override must call
   * this method. A second call on the same binding throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local so that the binding's own reference can be dropped while the
    // clearing below still has the fragment to work on.
    My_Fragment target = this.target;
    // Null here means unbind already ran, since the line below is the only place target becomes
    // null after construction.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks the binding as spent, so any later call stops at the
    // check above.
    this.target = null;

    // Nulls every field the constructor set, in the same order. A field added to the constructor
    // needs a matching line here, or the fragment keeps that view after unbinding.
    target.tou = null;
    target.jilu = null;
    target.xian = null;
    target.processing = null;
    target.orders = null;
    target.evaluation = null;
    target.jiedan = null;
    target.chuli = null;
    target.evaluate = null;
    target.rl = null;
    target.fangwu = null;
    target.geng = null;
    target.xian1 = null;
    target.rentou1 = null;
    target.rentou2 = null;
    target.rentou3 = null;
    target.rlFang = null;
    target.huo = null;
    target.geng1 = null;
    target.xian2 = null;
    target.shidai = null;
    target.jie = null;
    target.dizhi = null;
    target.tvName = null;
    target.louhao = null;
    target.ll = null;
    target.cv = null;
    target.zou = null;
    target.num = null;
    target.cv1 = null;
    target.ivgen = null;
    target.cv2 = null;
    target.name = null;
    target.head = null;
    target.ivkong = null;
    target.ivAcivity = null;
    target.sh = null;
    target.set = null;
    target.rlmyHour = null;
    target.myactivity = null;
    target.iv = null;
    target.rlactivity = null;
    target.tvKong1 = null;
    target.tvKong = null;
    target.SecondhandMarket = null;
    target.geng3 = null;
    target.zou3 = null;
    target.RlMySecondhandMarket = null;
    target.xian3 = null;
    target.ivkong3 = null;
    target.tvKong3 = null;
    target.TvTitile = null;
    target.TvPrice = null;
    target.TvClassification = null;
    target.TvOldAndNew = null;
    target.RlSecondhandMarket = null;
    target.cv3 = null;
    target.sc = null;
    target.ivtobepaid = null;
    target.ivtobedelivered = null;
    target.ivtobeharvested = null;
    target.ivtobeevaluated = null;
    target.ivrefund = null;
    target.tvtobepaid = null;
    target.tvtobedelivered = null;
    target.tvtobeharvested = null;
    target.tvtobeevaluated = null;
    target.tvrefund = null;
  }
}
