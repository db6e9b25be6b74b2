/*
 * Binds ConversationActivity's Fl field to the FrameLayout with id R.id.Fl found under the given
 * view, or under the window's decor view when none is given. unbind clears the field and drops the
 * activity reference.
 */
package com.telrevik.smartcommunity.page.neighborhood.chat;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;

public class ConversationActivity_ViewBinding implements Unbinder {
  private ConversationActivity target;

  @UiThread
  public ConversationActivity_ViewBinding(ConversationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConversationActivity_ViewBinding(ConversationActivity target, View source) {
    this.target = target;

    target.Fl = Utils.findRequiredViewAsType(source, R.id.Fl, "field 'Fl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationActivity target = this.target;
    // The target is nulled on first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Fl = null;
  }
}
