/*
 * Binds three views of a MainActivity to its fields by id and clears them again on unbind. The
 * one-argument constructor looks the views up from the window's decor view, and
 * findRequiredViewAsType throws if a view is missing or has the wrong type.
 */
package com.telrevik.smartcommunity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class MainActivity_ViewBinding implements Unbinder {
	private MainActivity target;

	@UiThread
	public MainActivity_ViewBinding(MainActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MainActivity_ViewBinding(MainActivity target, View source) {
		this.target = target;

		target.Tab = Utils.findRequiredViewAsType(source, R.id.Tab, "field 'Tab'", TabLayout.class);
		target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
		target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MainActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// target is nulled before the fields are cleared, so a second unbind hits the check above
		// and throws instead of clearing twice.
		this.target = null;

		target.Tab = null;
		target.fl = null;
		target.viewPager = null;
	}
}
