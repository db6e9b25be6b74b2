/*
 * Binds the seven views of a Verification_acivity screen, including a PhoneCode custom view, to
 * its fields and clears them again on unbind. No click listeners are set up, so unbind only has to
 * null the target's fields. Each lookup requires the id to exist in the source hierarchy with the
 * expected type.
 */
package com.telrevik.smartcommunity.page.login_page;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.utils.PhoneCode;

public class Verification_acivity_ViewBinding implements Unbinder {
	private Verification_acivity target;

	@UiThread
	public Verification_acivity_ViewBinding(Verification_acivity target) {
		// Defaults the lookup root to the activity's whole window.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public Verification_acivity_ViewBinding(Verification_acivity target, View source) {
		this.target = target;

		target.mFan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'mFan'", RelativeLayout.class);
		target.mEnclosed = Utils.findRequiredViewAsType(source, R.id.enclosed, "field 'mEnclosed'", TextView.class);
		target.mLlVerification = Utils.findRequiredViewAsType(source, R.id.ll_verification, "field 'mLlVerification'", LinearLayout.class);
		target.mBtLanding = Utils.findRequiredViewAsType(source, R.id.bt_landing, "field 'mBtLanding'", Button.class);
		// The custom PhoneCode view is bound like a platform widget, so the layout must declare
		// pc_1 as that type.
		target.pc1 = Utils.findRequiredViewAsType(source, R.id.pc_1, "field 'pc1'", PhoneCode.class);
		target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
		target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		Verification_acivity target = this.target;
		// Guards against a double unbind. The target reference is cleared before its fields, so
		// the check trips on any later call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mFan = null;
		target.mEnclosed = null;
		target.mLlVerification = null;
		target.mBtLanding = null;
		target.pc1 = null;
		target.TvTitle = null;
		target.tvSubtitle = null;
	}
}
