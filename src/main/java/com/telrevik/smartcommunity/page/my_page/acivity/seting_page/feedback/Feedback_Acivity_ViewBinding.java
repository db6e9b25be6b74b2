/*
 * Finds eight views of a Feedback_Acivity by resource id and stores them in its fields, then sets
 * those fields back to null on unbind. The only state is the target reference, so unbind works
 * once per binding.
 */
package com.telrevik.smartcommunity.page.my_page.acivity.seting_page.feedback;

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

public class Feedback_Acivity_ViewBinding implements Unbinder {
  private Feedback_Acivity target;

  @UiThread
  public Feedback_Acivity_ViewBinding(Feedback_Acivity target) {
    // Searching from the window's decor view reaches every id in the activity, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Feedback_Acivity_ViewBinding(Feedback_Acivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted field name
    // appears in that error.
    target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", RelativeLayout.class);
    target.wen = Utils.findRequiredViewAsType(source, R.id.wen, "field 'wen'", TextView.class);
    target.etFan = Utils.findRequiredViewAsType(source, R.id.et_fan, "field 'etFan'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.xain = Utils.findRequiredViewAsType(source, R.id.xain, "field 'xain'", TextView.class);
    target.btLandings = Utils.findRequiredViewAsType(source, R.id.bt_landings, "field 'btLandings'", Button.class);
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Feedback_Acivity target = this.target;
    // A second unbind finds target null and fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fan = null;
    target.wen = null;
    target.etFan = null;
    target.tvNum = null;
    target.xain = null;
    target.btLandings = null;
    target.TvTitle = null;
    target.tvSubtitle = null;
  }
}
