/*
 * Binds the views of a BindPhone screen to its fields and sends clicks from three of those views
 * to the screen's single onViewClicked handler. The constructor looks up each required view by id
 * in the source hierarchy and casts it to its field type, and unbind later reverses every
 * assignment and listener. The class keeps its own references to the clicked views, so unbind can
 * detach their listeners after the target's fields are gone. Unbind must run at most once per
 * instance.
 */
package com.telrevik.smartcommunity.page.login_page;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;

public class BindPhone_ViewBinding implements Unbinder {
	private BindPhone target;

	/**
	 * Kept only so unbind can remove the click listeners. bindphone_text has no field on the
	 * target, so this class holds its only reference.
	 */
	private View bindphoneBackView;
	private View wxBindView;
	private View bindphoneTextView;

	@UiThread
	public BindPhone_ViewBinding(BindPhone target) {
		// Uses the window's decor view as the root, so every id is searched across the whole
		// activity layout.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public BindPhone_ViewBinding(final BindPhone target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.bindphone_back, "field 'bindphoneBack' and method 'onViewClicked'");
		target.bindphoneBack = Utils.castView(view, R.id.bindphone_back, "field 'bindphoneBack'", RelativeLayout.class);
		bindphoneBackView = view;
		// The debouncing listener collapses rapid repeated taps into one call. The handler
		// receives the clicked view, so the one method can tell the three sources apart by id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.bindphonePhonenum = Utils.findRequiredViewAsType(source, R.id.bindphone_phonenum, "field 'bindphonePhonenum'", EditText.class);
		target.bindphoneCode = Utils.findRequiredViewAsType(source, R.id.bindphone_code, "field 'bindphoneCode'", EditText.class);
		view = Utils.findRequiredView(source, R.id.wx_bind, "field 'wxBind' and method 'onViewClicked'");
		target.wxBind = Utils.castView(view, R.id.wx_bind, "field 'wxBind'", Button.class);
		wxBindView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.tb = Utils.findRequiredViewAsType(source, R.id.tb, "field 'tb'", Toolbar.class);
		target.bindphoneTv = Utils.findRequiredViewAsType(source, R.id.bindphone_tv, "field 'bindphoneTv'", TextView.class);
		target.bindphoneTvmsg = Utils.findRequiredViewAsType(source, R.id.bindphone_tvmsg, "field 'bindphoneTvmsg'", TextView.class);
		target.xain = Utils.findRequiredView(source, R.id.xain, "field 'xain'");
		target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
		target.xain1 = Utils.findRequiredView(source, R.id.xain1, "field 'xain1'");
		// This view is looked up for its click only and is never assigned to a target field.
		view = Utils.findRequiredView(source, R.id.bindphone_text, "method 'onViewClicked'");
		bindphoneTextView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		BindPhone target = this.target;
		// A second unbind fails here. Nulling target before the clearing below is what makes that
		// check effective.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.bindphoneBack = null;
		target.bindphonePhonenum = null;
		target.bindphoneCode = null;
		target.wxBind = null;
		target.tb = null;
		target.bindphoneTv = null;
		target.bindphoneTvmsg = null;
		target.xain = null;
		target.ivPhone = null;
		target.xain1 = null;

		// Listeners are detached so that the views no longer reference the target through the
		// anonymous click classes.
		bindphoneBackView.setOnClickListener(null);
		bindphoneBackView = null;
		wxBindView.setOnClickListener(null);
		wxBindView = null;
		bindphoneTextView.setOnClickListener(null);
		bindphoneTextView = null;
	}
}
