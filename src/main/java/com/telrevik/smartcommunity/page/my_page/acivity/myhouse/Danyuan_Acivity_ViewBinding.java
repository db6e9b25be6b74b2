/*
 * Binds the single RecyclerView field rl_list of a Danyuan_Acivity by id, from the window's decor
 * view unless another source view is given, and nulls it on unbind. A missing or wrongly typed
 * view throws during binding.
 */
package com.telrevik.smartcommunity.page.my_page.acivity.myhouse;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;

public class Danyuan_Acivity_ViewBinding implements Unbinder {
    private Danyuan_Acivity target;

    @UiThread
    public Danyuan_Acivity_ViewBinding(Danyuan_Acivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Danyuan_Acivity_ViewBinding(Danyuan_Acivity target, View source) {
        this.target = target;

        target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Danyuan_Acivity target = this.target;
        // A repeated unbind throws here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_list = null;
    }
}
