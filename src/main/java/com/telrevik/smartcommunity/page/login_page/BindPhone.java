/*
 * Binds a phone number in two steps: first send an SMS code to the entered number, then send a
 * mode 3 login with the WeChat code from the intent, the phone and the SMS code. Each request
 * signs a map that repeats its form fields. On success the login is stored through
 * Verification_acivity.saveLogin, MainActivity is opened and this screen closes. On failure the
 * server's message is shown.
 */
package com.telrevik.smartcommunity.page.login_page;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.telrevik.smartcommunity.MainActivity;
import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.bean.Commonality_bean;
import com.telrevik.smartcommunity.bean.Landing_bean;
import com.telrevik.smartcommunity.bean.Neighbourhood_bean;
import com.telrevik.smartcommunity.bean.Verification_bean;
import com.telrevik.smartcommunity.interfaces.contract.WeiCode_Conreacy;
import com.telrevik.smartcommunity.presenter.Weicaode_Presenter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import okhttp3.FormBody;

/**
 * Binds a phone to a WeChat account that has none (opened by WXEntryActivity with extra "wx_code"),
 * then logs in as a code login does.
 */
public class BindPhone extends BaseActivity<WeiCode_Conreacy.View, WeiCode_Conreacy.Presenter> implements WeiCode_Conreacy.View {
    @BindView(R.id.bindphone_back)
    RelativeLayout bindphoneBack;
    @BindView(R.id.bindphone_phonenum)
    EditText bindphonePhonenum;
    @BindView(R.id.bindphone_code)
    EditText bindphoneCode;
    @BindView(R.id.wx_bind)
    Button wxBind;
    @BindView(R.id.tb)
    Toolbar tb;
    @BindView(R.id.bindphone_tv)
    TextView bindphoneTv;
    @BindView(R.id.bindphone_tvmsg)
    TextView bindphoneTvmsg;
    @BindView(R.id.xain)
    View xain;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.xain1)
    View xain1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected WeiCode_Conreacy.Presenter getPresenter() {
        return new Weicaode_Presenter();
    }

    /**
     * Handles back, send code and bind, chosen by the clicked view's id.
     */
    public void onViewClicked(View view) {
        // The phone is read once, before the switch, and both requests use it.
        String phone = bindphonePhonenum.getText().toString();
        switch (view.getId()) {
            case R.id.bindphone_back:
                finish();
                break;
            case R.id.bindphone_text:
                // Only the length is checked. A ten-character entry is rejected here, while eleven
                // characters of any kind pass.
                if (phone.length() != 11) {
                    Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // params holds the same field as the form so the sign covers what is sent.
                Map<String, String> params = new HashMap<>();
                params.put("phone", phone);
                mPresenter.getData_Verification(new FormBody.Builder()
                        .add("phone", phone)
                        .add("sign", ASCIIUtils.getSign(params))
                        .build());
                break;
            case R.id.wx_bind:
                // The SMS code is not checked here, so an empty code is sent on to the server.
                String code = bindphoneCode.getText().toString();
                String wxCode = getIntent().getStringExtra("wx_code");
                Map<String, String> bind = new HashMap<>();
                // Mode "3" marks a WeChat bind, while Verification_acivity sends mode "2" for a
                // code login. The map and the form must keep the same four fields.
                bind.put("mode", "3");
                bind.put("wx_code", wxCode);
                bind.put("phone", phone);
                bind.put("code", code);
                mPresenter.getData_landing(new FormBody.Builder()
                        .add("mode", "3")
                        .add("wx_code", wxCode)
                        .add("phone", phone)
                        .add("code", code)
                        .add("sign", ASCIIUtils.getSign(bind))
                        .build());
                break;
        }
    }

    @Override
    public void getdata_Verification(Verification_bean bean) {
        // Status 0 confirms the code was sent; otherwise the server's message is shown.
        Toast.makeText(this, bean.getStatus() == 0 ? "验证码已发送" : bean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getdata_landing(Landing_bean bean) {
        if (bean.getStatus() != 0) {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
            return;
        }
        // Uses the shared saveLogin so a WeChat bind leaves the same Constant, prefs and DB state
        // as a code login.
        Verification_acivity.saveLogin(this, bean);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void getdata_neighbourhood(Neighbourhood_bean bean) {
    }

    @Override
    public void getdata_Commonality(Commonality_bean bean) {
    }

    @Override
    public void showError(String msg) {
        // Every error is shown as a server timeout, and msg is not displayed.
        Toast.makeText(this, "连接服务器超时", Toast.LENGTH_SHORT).show();
    }
}
