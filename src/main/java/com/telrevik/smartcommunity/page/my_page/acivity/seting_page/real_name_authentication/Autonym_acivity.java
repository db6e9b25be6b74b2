/*
 * Submits a real name and an ID card number for verification. The button handler checks both
 * locally and sends them with a sign through the presenter's getData_Autonym request;
 * getdata_Autonym reports the result and closes the screen on success.
 */
package com.telrevik.smartcommunity.page.my_page.acivity.seting_page.real_name_authentication;

import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.bean.Autonym_bean;
import com.telrevik.smartcommunity.interfaces.contract.Autonym_Contracy;
import com.telrevik.smartcommunity.presenter.Autonym_Presenter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import okhttp3.FormBody;

/**
 * 实名认证: real name and 18-digit ID card number.
 */
public class Autonym_acivity extends BaseActivity<Autonym_Contracy.View, Autonym_Contracy.Presenter> implements Autonym_Contracy.View {
    @BindView(R.id.fan)
    RelativeLayout fan;
    @BindView(R.id.tl)
    Toolbar tl;
    @BindView(R.id.xin)
    TextView xin;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.xain)
    TextView xain;
    @BindView(R.id.et_identity)
    EditText etIdentity;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.bt_landings)
    Button btLandings;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_autonym_acivity;
    }

    @Override
    protected Autonym_Contracy.Presenter getPresenter() {
        return new Autonym_Presenter();
    }

    @Override
    protected void initView() {
        TvTitle.setText("实名认证");
        // The back control just closes the screen without sending anything.
        fan.setOnClickListener(v -> finish());
    }

    @Override
    protected void initListener() {
        btLandings.setOnClickListener(v -> {
            // Both entries are trimmed before they are checked and sent, so surrounding spaces
            // neither count nor get sent.
            String name = etName.getText().toString().trim();
            String card = etIdentity.getText().toString().trim();
            if (name.isEmpty()) {
                Toast.makeText(this, "请填写真实姓名", Toast.LENGTH_SHORT).show();
            } else if (card.length() != 18) {
                // Only the length is checked, exactly 18 characters after trimming: a 17-character
                // entry is refused, and letters or other characters are not rejected here.
                Toast.makeText(this, "请输入18位身份证号", Toast.LENGTH_SHORT).show();
            } else {
                // The sign is computed from the same two fields that are sent.
                Map<String, String> params = new HashMap<>();
                params.put("name", name);
                params.put("id_card", card);
                FormBody body = new FormBody.Builder()
                        .add("name", name)
                        .add("id_card", card)
                        .add("sign", ASCIIUtils.getSign(params))
                        .build();
                mPresenter.getData_Autonym(body);
            }
        });
    }

    @Override
    public void getdata_Autonym(Autonym_bean bean) {
        // A non-zero status shows the server's message and keeps the form filled for another
        // attempt.
        Toast.makeText(this, bean.getStatus() == 0 ? "认证成功" : bean.getMsg(), Toast.LENGTH_SHORT).show();
        if (bean.getStatus() == 0) {
            finish();
        }
    }

    /**
     * Request errors show nothing here, and the entries remain.
     */
    @Override
    public void showError(String msg) {

    }
}
