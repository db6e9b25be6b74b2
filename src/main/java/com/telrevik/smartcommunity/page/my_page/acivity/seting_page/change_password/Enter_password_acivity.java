/*
 * Changes the account password. initListener checks the old and new entries locally and sends them
 * through the presenter's getdata_Modification request, and the getdata_Modification callback acts
 * on the reply. The other Logout_Contracy.View callbacks are empty. Each eye icon toggles the
 * visibility of one field through toggle.
 */
package com.telrevik.smartcommunity.page.my_page.acivity.seting_page.change_password;

import android.content.Intent;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.bean.Logout_bean;
import com.telrevik.smartcommunity.bean.Modification;
import com.telrevik.smartcommunity.bean.MyinfoBean;
import com.telrevik.smartcommunity.bean.Neighbourhood_bean;
import com.telrevik.smartcommunity.bean.Wxchat;
import com.telrevik.smartcommunity.interfaces.contract.Logout_Contracy;
import com.telrevik.smartcommunity.page.my_page.acivity.seting_page.setting_password.Change_acivity;
import com.telrevik.smartcommunity.presenter.Logout_presenter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import okhttp3.FormBody;

/**
 * 修改密码: the old password and a new one (6-16 characters); on success Change_acivity leads back
 * to login.
 */
public class Enter_password_acivity extends BaseActivity<Logout_Contracy.View, Logout_Contracy.Presenter> implements Logout_Contracy.View {
    @BindView(R.id.tv_passage)
    TextView mTvPassage;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.iv_new_passage)
    ImageView mIvNewPassage;
    @BindView(R.id.iv_anew_passmg)
    ImageView mIvAnewPassmg;
    @BindView(R.id.et_passage)
    EditText mEtPassage;
    @BindView(R.id.bt_OK)
    Button mBtOK;
    @BindView(R.id.et_new_password)
    EditText mEtNewPassword;
    @BindView(R.id.fan)
    RelativeLayout fan;
    @BindView(R.id.bt)
    TextView bt;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enter_password_acivity;
    }

    @Override
    protected Logout_Contracy.Presenter getPresenter() {
        return new Logout_presenter();
    }

    @Override
    protected void initView() {
        bt.setText("修改密码");
        mTvPhone.setText(Constant.phone);
        fan.setOnClickListener(v -> finish());
        // The eye icons show or hide the password they stand beside.
        mIvNewPassage.setOnClickListener(v -> toggle(mEtPassage));
        mIvAnewPassmg.setOnClickListener(v -> toggle(mEtNewPassword));
    }

    /**
     * Treats the field as hidden only when its input type is exactly text plus password, and then
     * makes it a visible password; any other type, the visible one included, becomes a hidden
     * password. So a field first set up as, say, a number password turns into a text password on
     * the first tap.
     */
    private static void toggle(EditText editText) {
        boolean hidden = editText.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | (hidden ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
    }

    @Override
    protected void initListener() {
        mBtOK.setOnClickListener(v -> {
            // Neither entry is trimmed, so spaces count toward the length and are sent as typed.
            String old = mEtPassage.getText().toString();
            String password = mEtNewPassword.getText().toString();
            // The old password is only checked for being non-empty; its length is not checked.
            if (old.isEmpty()) {
                Toast.makeText(this, "请输入原密码", Toast.LENGTH_SHORT).show();
            } else if (password.length() < 6 || password.length() > 16) {
                // Bounds are inclusive: 6 and 16 characters pass, while "12345" (5 characters) or
                // a 17-character entry is refused.
                Toast.makeText(this, "密码须为6-16位", Toast.LENGTH_SHORT).show();
            } else {
                // The map holds exactly the fields sent, so the sign covers old_password and
                // password and nothing else.
                Map<String, String> params = new HashMap<>();
                params.put("old_password", old);
                params.put("password", password);
                FormBody body = new FormBody.Builder()
                        .add("old_password", old)
                        .add("password", password)
                        .add("sign", ASCIIUtils.getSign(params))
                        .build();
                mPresenter.getdata_Modification(body);
            }
        });
    }

    @Override
    public void getdata_Modification(Modification bean) {
        if (bean.getStatus() == 0) {
            Toast.makeText(this, "密码修改成功", Toast.LENGTH_SHORT).show();
            // Finishing after Change_acivity starts removes this form from the back stack.
            startActivity(new Intent(this, Change_acivity.class));
            finish();
        } else {
            // On refusal the entries stay in place and the server's message is shown.
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Required by Logout_Contracy.View and empty here.
     */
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

    /**
     * Request errors show nothing; the form stays as entered.
     */
    @Override
    public void showError(String msg) {

    }
}
