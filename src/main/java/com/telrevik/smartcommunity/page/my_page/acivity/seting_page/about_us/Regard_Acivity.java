/*
 * Drives the about-us settings screen. It shows the local app version, and it requests the shared
 * data through Home_Presenter with a form body that holds only a signature. When the presenter
 * answers through getdata_Commonality, it shows the property phone and makes it dial on tap. It
 * also links the agreement text to Agreement with the returned license URL. Of the
 * Home_Contracy.View callbacks, only getdata_Commonality does anything; the others and showError
 * ignore what they receive.
 */
package com.telrevik.smartcommunity.page.my_page.acivity.seting_page.about_us;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cretin.www.cretinautoupdatelibrary.utils.AppUtils;
import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.bean.All_bean;
import com.telrevik.smartcommunity.bean.Announce_bean;
import com.telrevik.smartcommunity.bean.Commonality_bean;
import com.telrevik.smartcommunity.bean.Home_bean;
import com.telrevik.smartcommunity.bean.Information_bean;
import com.telrevik.smartcommunity.interfaces.contract.Home_Contracy;
import com.telrevik.smartcommunity.presenter.Home_Presenter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;

import java.util.HashMap;

import okhttp3.FormBody;

public class Regard_Acivity extends BaseActivity<Home_Contracy.View, Home_Contracy.Presenter> implements Home_Contracy.View {
    @BindView(R.id.fan)
    RelativeLayout fan;
    @BindView(R.id.iv_tu)
    ImageView ivTu;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.kefu)
    TextView kefu;
    @BindView(R.id.xain)
    TextView xain;
    @BindView(R.id.xieyi)
    TextView xieyi;
    @BindView(R.id.rl_)
    RelativeLayout rl_;
    @BindView(R.id.tvregard_phone)
    TextView tvregardPhone;
    @BindView(R.id.agreement)
    TextView agreement;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;
    /**
     * Holds null until the agreement link installed by getdata_Commonality is tapped, which copies
     * the license from the response.
     */
    private String license;

    @Override
    protected Home_Contracy.Presenter getPresenter() {

        // Creates the presenter that initData sends its request through and that calls the
        // getdata_ methods back.
        return new Home_Presenter();
    }


    @Override
    protected void initFragments() {
        super.initFragments();

        // Sets the title text to the Chinese for "About us".
        TvTitle.setText("关于我们");
        // The back area only closes this screen.
        fan.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected void initView() {
        //获取本地版本号
        String versionName = AppUtils.getVersionName(context);
        // A versionName of "1.2.0" shows as "v1.2.0".
        agreement.setText("v"+versionName);
        // Sends the current license field, which stays null until the listener set in
        // getdata_Commonality replaces this one and is tapped.
        xieyi.setOnClickListener(v->{

            Intent intent = new Intent(Regard_Acivity.this,Agreement.class);
            intent.putExtra("license",license);
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        // The map stays empty, so the signature covers no parameters and the body carries only the
        // sign field.
        HashMap<String, String> params = new HashMap<>();
        String sign = ASCIIUtils.getSign(params);
        FormBody body = new FormBody.Builder().add("sign", sign).build();
        // The presenter answers through getdata_Commonality.
        mPresenter.getData_Commonality(body);
    }


    @Override
    public void getdata_Home(Home_bean data) {

    }


    @Override
    public void getdata_Announce(Announce_bean data) {

    }

    @Override
    public void getdata_Information(Information_bean data) {

    }

    @Override
    public void getdata_Commonality(Commonality_bean data) {
        // A null response or a nonzero status leaves the phone text and both listeners unchanged.
        if (data != null){
            if (data.getStatus()==0){
                //请求成功
                String phone = data.getData().getProperty_phone();
                tvregardPhone.setText(phone);
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call, so for a phone of "12345" the URI is "tel:12345".
                tvregardPhone.setOnClickListener(v -> {
                    //  电话
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:"+phone));
                    startActivity(intent);
                });

                //跳转协议
                xieyi.setOnClickListener(v -> {
                    license = data.getData().getLicense();
                    Intent intent = new Intent(Regard_Acivity.this,Agreement.class);
                    intent.putExtra("license",license);
                    startActivity(intent);
                });



            }
        }
    }


    @Override
    public void getdata_All(All_bean data) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regard__acivity;
    }

}
