/*
 * Binds the 28 views of the Acivity_WebView_acivity layout into that activity's fields, and clears
 * them again. Either constructor writes each field directly, so the fields must be reachable from
 * this package. unbind drops the activity reference first and then nulls every field, so each
 * binding can be unbound only once.
 */
package com.telrevik.smartcommunity.page.acivity_page.acivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class Acivity_WebView_acivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already cleared.
   */
  private Acivity_WebView_acivity target;

  @UiThread
  public Acivity_WebView_acivity_ViewBinding(Acivity_WebView_acivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Acivity_WebView_acivity_ViewBinding(Acivity_WebView_acivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is absent from source or the view's type
    // differs from the field's.
    target.AcivityWeb = Utils.findRequiredViewAsType(source, R.id.AcivityWeb, "field 'AcivityWeb'", WebView.class);
    target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", RelativeLayout.class);
    target.btLandings = Utils.findRequiredViewAsType(source, R.id.bt_landings, "field 'btLandings'", Button.class);
    target.shijian = Utils.findRequiredViewAsType(source, R.id.shijian, "field 'shijian'", TextView.class);
    target.jiezhi = Utils.findRequiredViewAsType(source, R.id.jiezhi, "field 'jiezhi'", TextView.class);
    target.dizhi = Utils.findRequiredViewAsType(source, R.id.dizhi, "field 'dizhi'", TextView.class);
    target.renshu = Utils.findRequiredViewAsType(source, R.id.renshu, "field 'renshu'", TextView.class);
    target.feiyong = Utils.findRequiredViewAsType(source, R.id.feiyong, "field 'feiyong'", TextView.class);
    target.lianxiren = Utils.findRequiredViewAsType(source, R.id.lianxiren, "field 'lianxiren'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.upto = Utils.findRequiredViewAsType(source, R.id.upto, "field 'upto'", TextView.class);
    target.site = Utils.findRequiredViewAsType(source, R.id.site, "field 'site'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.cost = Utils.findRequiredViewAsType(source, R.id.cost, "field 'cost'", TextView.class);
    target.linkman = Utils.findRequiredViewAsType(source, R.id.linkman, "field 'linkman'", TextView.class);
    target.linkmanPhone = Utils.findRequiredViewAsType(source, R.id.linkmanPhone, "field 'linkmanPhone'", TextView.class);
    target.brief = Utils.findRequiredViewAsType(source, R.id.brief, "field 'brief'", RelativeLayout.class);
    // xian1 uses findRequiredView, which only checks that the view exists, so any view type is
    // accepted.
    target.xian1 = Utils.findRequiredView(source, R.id.xian1, "field 'xian1'");
    // tu1 to tu4 must each be a CircleImageView in the layout.
    target.tu1 = Utils.findRequiredViewAsType(source, R.id.tu1, "field 'tu1'", CircleImageView.class);
    target.tu2 = Utils.findRequiredViewAsType(source, R.id.tu2, "field 'tu2'", CircleImageView.class);
    target.tu3 = Utils.findRequiredViewAsType(source, R.id.tu3, "field 'tu3'", CircleImageView.class);
    target.tu4 = Utils.findRequiredViewAsType(source, R.id.tu4, "field 'tu4'", CircleImageView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", Toolbar.class);
    target.rltu = Utils.findRequiredViewAsType(source, R.id.rltu, "field 'rltu'", RelativeLayout.class);
    // R.id.rl resolves to a RelativeLayout here, while the fragment's binding resolves the same id
    // to a RecyclerView; each binding searches only its own source, so the two do not clash.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Acivity_WebView_acivity target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field leaves the activity holding no references to these views.
    target.AcivityWeb = null;
    target.fan = null;
    target.btLandings = null;
    target.shijian = null;
    target.jiezhi = null;
    target.dizhi = null;
    target.renshu = null;
    target.feiyong = null;
    target.lianxiren = null;
    target.phone = null;
    target.time = null;
    target.upto = null;
    target.site = null;
    target.number = null;
    target.cost = null;
    target.linkman = null;
    target.linkmanPhone = null;
    target.brief = null;
    target.xian1 = null;
    target.tu1 = null;
    target.tu2 = null;
    target.tu3 = null;
    target.tu4 = null;
    target.num = null;
    target.TvTitle = null;
    target.tl = null;
    target.rltu = null;
    target.rl = null;
  }
}
