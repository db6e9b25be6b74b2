/*
 * Shows the activity_qr_guidance_acivity screen, with no presenter and no data loading. QR_acivity
 * opens it from its yindao click, and a click on fan closes it.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.entranceguard;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.interfaces.IBasePresenter;

public class QrGuidance_acivity extends BaseActivity {

    @BindView(R.id.fan)
    RelativeLayout fan;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;
    @BindView(R.id.tl)
    Toolbar tl;

    @Override
    protected IBasePresenter getPresenter() {
        // No presenter is created for this screen.
        return null;
    }
    @Override
    protected void initFragments() {
        super.initFragments();
        // Finishing the activity returns to the screen that started it.
        fan.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qr_guidance_acivity;
    }

    @Override
    public void showError(String errorMsg) {

    }
}
