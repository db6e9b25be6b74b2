/*
 * Runs the forgot-password screen, checking each field locally before anything is sent. Two
 * presenters share the work. The base class's presenter asks for the SMS code and answers through
 * getdata_Verification. A second presenter, modify, sends the password change and answers through
 * getdata_Modification; it is attached in initView and detached in onDestroy. Each form is signed
 * by passing a map of the same fields to ASCIIUtils.getSign and adding the result as "sign".
 * Status 0 counts as success in both callbacks.
 */
package com.telrevik.smartcommunity.page.my_page.acivity.seting_page.setting_password;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.bean.Logout_bean;
import com.telrevik.smartcommunity.bean.Modification;
import com.telrevik.smartcommunity.bean.MyinfoBean;
import com.telrevik.smartcommunity.bean.Neighbourhood_bean;
import com.telrevik.smartcommunity.bean.Verification_bean;
import com.telrevik.smartcommunity.bean.Wxchat;
import com.telrevik.smartcommunity.interfaces.contract.Logout_Contracy;
import com.telrevik.smartcommunity.interfaces.contract.Verification_Conreacy;
import com.telrevik.smartcommunity.presenter.Logout_presenter;
import com.telrevik.smartcommunity.presenter.Verification_Presenter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import okhttp3.FormBody;

/**
 * 忘记密码: phone, SMS code and the new password twice; on success Change_acivity leads to login.
 * The code is sent through Verification_Conreacy, the new password through Logout_Contracy's
 * modification call.
 */
public class Find_acivity extends BaseActivity<Verification_Conreacy.View, Verification_Conreacy.Presenter>
        implements Verification_Conreacy.View, Logout_Contracy.View {
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_new)
    EditText mEtNew;
    @BindView(R.id.et_retype)
    EditText mEtRetype;
    @BindView(R.id.modification)
    Button mModification;
    @BindView(R.id.et_verifi)
    EditText mEtVerifi;
    @BindView(R.id.fan)
    RelativeLayout mFan;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;
    /**
     * Created with the activity. It works only between attchView in initView and detachView in
     * onDestroy, with this activity as its Logout_Contracy.View.
     */
    private final Logout_presenter modify = new Logout_presenter();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_acivity;
    }

    @Override
    protected Verification_Conreacy.Presenter getPresenter() {
        return new Verification_Presenter();
    }

    @Override
    protected void initView() {
        TvTitle.setText("忘记密码");
        mFan.setOnClickListener(v -> finish());
        // Attached before any listener is set, so a reply to the first change request already has
        // a view to reach.
        modify.attchView(this);
    }

    @Override
    protected void initListener() {
        // Looked up by id rather than bound with @BindView, so it must exist in
        // activity_find_acivity.
        TextView tvVeri = findViewById(R.id.tvVeri);
        tvVeri.setOnClickListener(v -> {
            String phone = mEtPhone.getText().toString();
            // Only the length is checked. A 10-character entry such as "1380013800" shows the
            // toast and sends nothing.
            if (phone.length() != 11) {
                Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                return;
            }
            // The signed map holds exactly the form fields other than "sign", here only the phone.
            Map<String, String> params = new HashMap<>();
            params.put("phone", phone);
            mPresenter.getData_Verification(new FormBody.Builder().add("phone", phone)
                    .add("sign", ASCIIUtils.getSign(params)).build());
        });
        mModification.setOnClickListener(v -> {
            String phone = mEtPhone.getText().toString();
            String code = mEtVerifi.getText().toString();
            String password = mEtNew.getText().toString();
            // Rules are checked in order and only the first failure is shown. For example, a valid
            // phone and code with "12345" typed twice gets "密码须为6-16位", not the mismatch message.
            if (phone.length() != 11) {
                Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            } else if (code.isEmpty()) {
                Toast.makeText(this, "请填写验证码", Toast.LENGTH_SHORT).show();
            } else if (password.length() < 6 || password.length() > 16) {
                Toast.makeText(this, "密码须为6-16位", Toast.LENGTH_SHORT).show();
            } else if (!password.equals(mEtRetype.getText().toString())) {
                Toast.makeText(this, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
            } else {
                // Same three fields as the form, so the sign covers all of them.
                Map<String, String> params = new HashMap<>();
                params.put("phone", phone);
                params.put("code", code);
                params.put("password", password);
                modify.getdata_Modification(new FormBody.Builder().add("phone", phone).add("code", code)
                        .add("password", password).add("sign", ASCIIUtils.getSign(params)).build());
            }
        });
    }

    @Override
    public void getdata_Verification(Verification_bean bean) {
        // Success shows a fixed text; any other status shows the server's message.
        Toast.makeText(this, bean.getStatus() == 0 ? "验证码已发送" : bean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getdata_Modification(Modification bean) {
        if (bean.getStatus() == 0) {
            // Change_acivity follows a successful change, and finish() keeps back navigation from
            // returning to this form.
            startActivity(new Intent(this, Change_acivity.class));
            finish();
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getdata_Logout(Logout_bean bean) {

    }

    @Override
    public void getdata_neighbourhood(Neighbourhood_bean bean) {

    }

    @Override
    public void getdata_Wxchat(Wxchat bean) {

    }

    @Override
    public void getdata_myinfo(MyinfoBean bean) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detach mirrors the attach in initView, so no reply is delivered to a destroyed activity.
        modify.detachView();
    }
}
