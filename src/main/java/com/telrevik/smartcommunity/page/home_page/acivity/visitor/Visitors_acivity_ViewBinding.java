/*
 * Fills the view fields of a Visitors_acivity from its inflated layout, and clears them again on
 * unbind. A binding is built either from the activity alone, which searches its window's decor
 * view, or from an explicit root view. Each field is looked up by resource id and, where a
 * concrete widget type is declared, checked against that type. The target reference works as a
 * one-shot flag, so each binding can be unbound only once.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.visitor;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;

public class Visitors_acivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings have already been cleared.
   */
  private Visitors_acivity target;

  @UiThread
  public Visitors_acivity_ViewBinding(Visitors_acivity target) {
    // Uses the decor view as the root so that the whole window is searched. The activity's content
    // view must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Visitors_acivity_ViewBinding(Visitors_acivity target, View source) {
    this.target = target;

    // Throws IllegalStateException, naming the field description, if the id is absent under source
    // or the view is not of the given class. The layout must therefore contain every id bound
    // here.
    target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", RelativeLayout.class);
    target.fangke = Utils.findRequiredViewAsType(source, R.id.fangke, "field 'fangke'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // Uses findRequiredView without a type argument because the field only needs a plain View, so
    // no cast check happens.
    target.xian2 = Utils.findRequiredView(source, R.id.xian2, "field 'xian2'");
    target.shuliang = Utils.findRequiredViewAsType(source, R.id.shuliang, "field 'shuliang'", TextView.class);
    target.fangkeshu = Utils.findRequiredViewAsType(source, R.id.fangkeshu, "field 'fangkeshu'", EditText.class);
    target.yuanyin = Utils.findRequiredViewAsType(source, R.id.yuanyin, "field 'yuanyin'", TextView.class);
    target.etCause = Utils.findRequiredViewAsType(source, R.id.et_cause, "field 'etCause'", TextView.class);
    target.vXian1 = Utils.findRequiredView(source, R.id.v_xian1, "field 'vXian1'");
    target.kaishi = Utils.findRequiredViewAsType(source, R.id.kaishi, "field 'kaishi'", TextView.class);
    target.begin = Utils.findRequiredViewAsType(source, R.id.begin, "field 'begin'", TextView.class);
    target.xian4 = Utils.findRequiredView(source, R.id.xian4, "field 'xian4'");
    target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", TextView.class);
    target.finishs = Utils.findRequiredViewAsType(source, R.id.finishs, "field 'finishs'", TextView.class);
    target.xian = Utils.findRequiredView(source, R.id.xian, "field 'xian'");
    target.dizhi = Utils.findRequiredViewAsType(source, R.id.dizhi, "field 'dizhi'", TextView.class);
    target.RoomAddress = Utils.findRequiredViewAsType(source, R.id.RoomAddress, "field 'RoomAddress'", TextView.class);
    target.xian1 = Utils.findRequiredView(source, R.id.xian1, "field 'xian1'");
    target.yaoqing = Utils.findRequiredViewAsType(source, R.id.yaoqing, "field 'yaoqing'", Button.class);
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Visitors_acivity target = this.target;
    // A second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's fields hold null, so any later access to them throws
    // NullPointerException.
    target.fan = null;
    target.fangke = null;
    target.etName = null;
    target.xian2 = null;
    target.shuliang = null;
    target.fangkeshu = null;
    target.yuanyin = null;
    target.etCause = null;
    target.vXian1 = null;
    target.kaishi = null;
    target.begin = null;
    target.xian4 = null;
    target.finish = null;
    target.finishs = null;
    target.xian = null;
    target.dizhi = null;
    target.RoomAddress = null;
    target.xian1 = null;
    target.yaoqing = null;
    target.TvTitle = null;
    target.tvSubtitle = null;
  }
}
