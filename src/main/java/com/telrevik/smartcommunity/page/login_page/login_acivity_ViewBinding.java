/*
 * Wires the views of a login_acivity screen into that activity's fields, and later clears them. A
 * constructor looks up each view by its resource id under a root view, checks its class where one
 * is named, and stores it straight into the target's field. unbind then sets each of those fields
 * back to null. The binding keeps its target until unbind runs, so unbind works only once per
 * binding.
 */
package com.telrevik.smartcommunity.page.login_page;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;

public class login_acivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private login_acivity target;

  /**
   * Binds against the window's decor view, so every id must exist somewhere in the window's
   * hierarchy, and the content view must already be set before this runs.
   */
  @UiThread
  public login_acivity_ViewBinding(login_acivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public login_acivity_ViewBinding(login_acivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing under source or the view is not of the
    // named class; the quoted field name only labels that error, so the first missing view in this
    // order is the one reported.
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
    target.tvVerificatiom = Utils.findRequiredViewAsType(source, R.id.tv_verificatiom, "field 'tvVerificatiom'", RelativeLayout.class);
    target.tvPassage = Utils.findRequiredViewAsType(source, R.id.tv_passage, "field 'tvPassage'", RelativeLayout.class);
    // These three are stored as plain View with no class check, so any view type with that id is
    // accepted.
    target.vVis = Utils.findRequiredView(source, R.id.v_vis, "field 'vVis'");
    target.vViss = Utils.findRequiredView(source, R.id.v_viss, "field 'vViss'");
    target.vVisss = Utils.findRequiredView(source, R.id.v_visss, "field 'vVisss'");
    target.methods = Utils.findRequiredViewAsType(source, R.id.methods, "field 'methods'", TextView.class);
    target.WeChat = Utils.findRequiredViewAsType(source, R.id.WeChat, "field 'WeChat'", ImageView.class);
    target.ivPh = Utils.findRequiredViewAsType(source, R.id.iv_ph, "field 'ivPh'", ImageView.class);
    target.etPh = Utils.findRequiredViewAsType(source, R.id.et_ph, "field 'etPh'", EditText.class);
    target.xian4 = Utils.findRequiredViewAsType(source, R.id.xian4, "field 'xian4'", TextView.class);
    target.btLan = Utils.findRequiredViewAsType(source, R.id.bt_lan, "field 'btLan'", Button.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.xian1 = Utils.findRequiredViewAsType(source, R.id.xian1, "field 'xian1'", TextView.class);
    target.ivPassage = Utils.findRequiredViewAsType(source, R.id.iv_passage, "field 'ivPassage'", ImageView.class);
    target.etPassage = Utils.findRequiredViewAsType(source, R.id.et_passage, "field 'etPassage'", EditText.class);
    target.xian = Utils.findRequiredViewAsType(source, R.id.xian, "field 'xian'", TextView.class);
    target.forget = Utils.findRequiredViewAsType(source, R.id.forget, "field 'forget'", TextView.class);
    target.btLandings = Utils.findRequiredViewAsType(source, R.id.bt_landings, "field 'btLandings'", Button.class);
    target.weizhu = Utils.findRequiredViewAsType(source, R.id.weizhu, "field 'weizhu'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrivate = Utils.findRequiredViewAsType(source, R.id.tv_private, "field 'tvPrivate'", TextView.class);
    target.agreements = Utils.findRequiredViewAsType(source, R.id.agreements, "field 'agreements'", TextView.class);
    target.rlIv = Utils.findRequiredViewAsType(source, R.id.rl_iv, "field 'rlIv'", RelativeLayout.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    // After this line every listed field of the target is non-null, which the activity can rely on
    // once binding returns.
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
  }

  /**
   * Drops the activity's references to its views after teardown; CallSuper means an overriding
   * binding must still run this body.
   */
  @Override
  @CallSuper
  public void unbind() {
    login_acivity target = this.target;
    // A second call throws instead of silently doing nothing, since the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy is used from here on, so clearing the field first still lets the remaining
    // lines reach the activity.
    this.target = null;

    // Each field set in the constructor is cleared here; a field added there must also be cleared
    // here to keep the two lists matched.
    target.background = null;
    target.tvVerificatiom = null;
    target.tvPassage = null;
    target.vVis = null;
    target.vViss = null;
    target.vVisss = null;
    target.methods = null;
    target.WeChat = null;
    target.ivPh = null;
    target.etPh = null;
    target.xian4 = null;
    target.btLan = null;
    target.ivPhone = null;
    target.etPhone = null;
    target.xian1 = null;
    target.ivPassage = null;
    target.etPassage = null;
    target.xian = null;
    target.forget = null;
    target.btLandings = null;
    target.weizhu = null;
    target.tvTitle = null;
    target.tvPrivate = null;
    target.agreements = null;
    target.rlIv = null;
    target.rlPhone = null;
    target.cb = null;
  }
}
