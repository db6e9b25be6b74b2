/*
 * Connects ConversationFragment's view fields to the views in its inflated layout and later
 * disconnects them. The constructor looks up each id under source, checks its type and assigns the
 * field. unbind drops the fragment reference first and then nulls every field, so the fragment no
 * longer holds views once its view is gone.
 */
package com.telrevik.smartcommunity.page.neighborhood.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevik.smartcommunity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConversationFragment_ViewBinding implements Unbinder {
    private ConversationFragment target;



    /**
     * Each lookup throws if the id is missing under source or the view has a different type, and
     * the message names the field. The layout must therefore contain all thirteen ids with
     * matching view types.
     */
    @UiThread
    public ConversationFragment_ViewBinding(ConversationFragment target, View source) {
        this.target = target;

        target.contanier = Utils.findRequiredViewAsType(source, R.id.contanier, "field 'contanier'", LinearLayout.class);
        target.ivphone = Utils.findRequiredViewAsType(source, R.id.ivphone, "field 'ivphone'", ImageView.class);
        target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
        target.tongxun = Utils.findRequiredViewAsType(source, R.id.tongxun, "field 'tongxun'", ImageView.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", Toolbar.class);
        target.ivTu = Utils.findRequiredViewAsType(source, R.id.iv_tu, "field 'ivTu'", ImageView.class);
        target.tvButler = Utils.findRequiredViewAsType(source, R.id.tv_Butler, "field 'tvButler'", TextView.class);
        target.rlButler = Utils.findRequiredViewAsType(source, R.id.rlButler, "field 'rlButler'", RelativeLayout.class);
        target.tvXian = Utils.findRequiredViewAsType(source, R.id.tv_xian, "field 'tvXian'", TextView.class);
        target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
        target.sh = Utils.findRequiredViewAsType(source, R.id.sh, "field 'sh'", SmartRefreshLayout.class);
        target.rlfan = Utils.findRequiredViewAsType(source, R.id.rlfan, "field 'rlfan'", RelativeLayout.class);
    }



    @Override
    @CallSuper
    public void unbind() {
        ConversationFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding may be unbound
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be collected while the fragment instance lives on.
        target.contanier = null;
        target.ivphone = null;
        target.rl1 = null;
        target.tongxun = null;
        target.rl = null;
        target.tl = null;
        target.ivTu = null;
        target.tvButler = null;
        target.rlButler = null;
        target.tvXian = null;
        target.titile = null;
        target.sh = null;
        target.rlfan = null;
    }
}
