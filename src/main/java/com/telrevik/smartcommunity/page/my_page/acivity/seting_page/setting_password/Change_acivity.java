/*
 * Screen with a single button that opens the login activity and closes itself; it has no
 * presenter.
 */
package com.telrevik.smartcommunity.page.my_page.acivity.seting_page.setting_password;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.interfaces.IBasePresenter;
import com.telrevik.smartcommunity.page.login_page.login_acivity;

public class Change_acivity extends BaseActivity {

    @BindView(R.id.bt_landing)
    Button mBtLanding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_acivity);
        // The second setContentView replaces the button bound in super.onCreate, so the new one is
        // bound and given its listener again.
        ButterKnife.bind(this);
        initListener();
    }
    @Override
    protected void initListener() {
        // setOnClickListener replaces any earlier listener, so running this again from onCreate
        // leaves only one handler.
        mBtLanding.setOnClickListener((view)->{
            Intent intent =new Intent(Change_acivity.this, login_acivity.class);
            startActivity(intent);
            // Finishing after startActivity removes this screen from the back stack, so pressing
            // back on the login screen does not come back here.
            this.finish();
        });
    }

    @Override
    protected int getLayoutId() {
        // Same layout that onCreate sets a second time.
        return R.layout.activity_change_acivity;
    }

    @Override
    protected IBasePresenter getPresenter() {
        // Returns null, so this screen has no presenter to call.
        return null;
    }

    @Override
    public void showError(String msg) {

    }
}
