/*
 * Adds a resident to a house. The house label comes from the "MyHour" extra and the id from
 * "house_id". The "提交" title action checks the name and phone, then sends house_id, name and phone
 * with a sign over the same fields. On success a type 9 EventBus message is posted and the screen
 * closes; on failure the server's message is shown and the input stays for correction.
 */
package com.telrevik.smartcommunity.page.my_page.acivity.myhouse;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.bean.Addresident_bean;
import com.telrevik.smartcommunity.eventbus.EventbusMessage;
import com.telrevik.smartcommunity.interfaces.contract.Repairs_Contracy;
import com.telrevik.smartcommunity.presenter.Repairs_Presenter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import okhttp3.FormBody;

/**
 * 添加住户: the owner adds a family member to the house named by the extras house_id and MyHour.
 */
public class Addresident_Acivity extends BaseActivity<Repairs_Contracy.View, Repairs_Contracy.Presenter> implements Repairs_Contracy.View {
    @BindView(R.id.fan)
    RelativeLayout fan;
    @BindView(R.id.tl)
    Toolbar tl;
    @BindView(R.id.xiao)
    TextView xiao;
    @BindView(R.id.site)
    TextView site;
    @BindView(R.id.xian)
    TextView xian;
    @BindView(R.id.xian1)
    TextView xian1;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.xian2)
    TextView xian2;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.jing)
    TextView jing;
    @BindView(R.id.et_identity)
    TextView etIdentity;
    @BindView(R.id.xian3)
    TextView xian3;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addresident__acivity;
    }

    @Override
    protected Repairs_Contracy.Presenter getPresenter() {
        return new Repairs_Presenter();
    }

    @Override
    protected void initView() {
        TvTitle.setText("添加住户");
        tvSubtitle.setText("提交");
        // The house label is only shown; the request takes the house from the house_id extra.
        site.setText(getIntent().getStringExtra("MyHour"));
        fan.setOnClickListener(v -> finish());
    }

    @Override
    protected void initListener() {
        // The title bar's subtitle text serves as the submit button.
        tvSubtitle.setOnClickListener(v -> {
            // Both values are trimmed, so a name of only spaces counts as empty and is rejected.
            String name = etName.getText().toString().trim();
            String phone = etPhone.getText().toString().trim();
            if (name.isEmpty()) {
                Toast.makeText(this, "请填写姓名", Toast.LENGTH_SHORT).show();
            } else if (phone.length() != 11) {
                Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            } else {
                // house_id is read from the extras at submit time and is sent without any check.
                String house_id = getIntent().getStringExtra("house_id");
                // params repeats each form field except sign, so the sign is computed over what is
                // sent.
                Map<String, String> params = new HashMap<>();
                params.put("house_id", house_id);
                params.put("name", name);
                params.put("phone", phone);
                FormBody body = new FormBody.Builder()
                        .add("house_id", house_id)
                        .add("name", name)
                        .add("phone", phone)
                        .add("sign", ASCIIUtils.getSign(params))
                        .build();
                // Goes through the shared Repairs presenter, and the result returns in
                // getdata_resident below.
                mPresenter.getdata_resident(body);
            }
        });
    }

    @Override
    public void getdata_resident(Addresident_bean bean) {
        // Status 0 shows "添加成功"; otherwise the server's message is shown.
        Toast.makeText(this, bean.getStatus() == 0 ? "添加成功" : bean.getMsg(), Toast.LENGTH_SHORT).show();
        if (bean.getStatus() == 0) {
            EventbusMessage eventbusMessage = new EventbusMessage();
            eventbusMessage.setType(9);
            // Type 9 lets subscribers, such as a resident list, reload after the add.
            EventBus.getDefault().post(eventbusMessage);
            // The screen closes only on success, so a failed submit keeps the typed values for
            // another try.
            finish();
        }
    }

    @Override
    public void showError(String msg) {

    }
}
