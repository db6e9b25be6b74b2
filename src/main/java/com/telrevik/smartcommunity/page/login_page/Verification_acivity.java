/*
 * Turns the SMS code typed into PhoneCode into a mode 2 login for the phone passed in. Tapping the
 * sent-to notice asks for a new code. On success, saveLogin stores the session, a type 2 EventBus
 * message is posted, MainActivity is opened and this screen closes. saveLogin is public and
 * static, so BindPhone stores its WeChat login the same way.
 */
package com.telrevik.smartcommunity.page.login_page;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.hyphenate.easeui.db.DBUtils;
import com.hyphenate.easeui.db.UserItemBean;
import com.telrevik.smartcommunity.MainActivity;
import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.bean.Commonality_bean;
import com.telrevik.smartcommunity.bean.Landing_bean;
import com.telrevik.smartcommunity.bean.Neighbourhood_bean;
import com.telrevik.smartcommunity.bean.Verification_bean;
import com.telrevik.smartcommunity.eventbus.EventbusMessage;
import com.telrevik.smartcommunity.interfaces.contract.WeiCode_Conreacy;
import com.telrevik.smartcommunity.presenter.Weicaode_Presenter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;
import com.telrevik.smartcommunity.utils.PhoneCode;
import com.telrevik.smartcommunity.utils.SpUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import okhttp3.FormBody;

/**
 * SMS code entry after login_acivity sent a code (extra "phone"): logs in with the code (mode 2),
 * saves the login in the local DB as login_acivity does, and opens MainActivity.
 */
public class Verification_acivity extends BaseActivity<WeiCode_Conreacy.View, WeiCode_Conreacy.Presenter> implements WeiCode_Conreacy.View {
    @BindView(R.id.fan)
    RelativeLayout mFan;
    @BindView(R.id.enclosed)
    TextView mEnclosed;
    @BindView(R.id.ll_verification)
    LinearLayout mLlVerification;
    @BindView(R.id.bt_landing)
    Button mBtLanding;
    @BindView(R.id.pc_1)
    PhoneCode pc1;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;

    /**
     * Set once in initView and used by both the resend request and the login request.
     */
    private String phone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verification_acivity;
    }

    @Override
    protected WeiCode_Conreacy.Presenter getPresenter() {
        return new Weicaode_Presenter();
    }

    @Override
    protected void initView() {
        phone = getIntent().getStringExtra("phone");
        TvTitle.setText("输入验证码");
        tvSubtitle.setText("");
        // This notice also serves as the resend button, whose listener is set in initListener.
        mEnclosed.setText("验证码已发送至 " + phone + "，点击重新发送");
    }

    @Override
    protected void initListener() {
        mFan.setOnClickListener(v -> finish());
        mEnclosed.setOnClickListener(v -> {
            // Resends to the same phone, signed over a map that repeats the form field.
            Map<String, String> params = new HashMap<>();
            params.put("phone", phone);
            mPresenter.getData_Verification(new FormBody.Builder()
                    .add("phone", phone)
                    .add("sign", ASCIIUtils.getSign(params))
                    .build());
        });
        mBtLanding.setOnClickListener(v -> {
            String code = pc1.getPhoneCode();
            // Only an empty code is blocked; its length is left for the server to judge.
            if (code.isEmpty()) {
                Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                return;
            }
            Map<String, String> params = new HashMap<>();
            // The map repeats mode, phone and code so the sign covers exactly the form fields.
            params.put("mode", "2");
            params.put("phone", phone);
            params.put("code", code);
            mPresenter.getData_landing(new FormBody.Builder()
                    .add("mode", "2")
                    .add("phone", phone)
                    .add("code", code)
                    .add("sign", ASCIIUtils.getSign(params))
                    .build());
        });
    }

    @Override
    public void getdata_landing(Landing_bean data) {
        // A null response is ignored and leaves the screen as it is.
        if (data == null) return;
        if (data.getStatus() != 0) {
            Toast.makeText(this, data.getMsg(), Toast.LENGTH_SHORT).show();
            return;
        }
        // The session is stored before MainActivity starts, so screens opened from there can read
        // Constant at once.
        saveLogin(this, data);
        // login_acivity listens for type 2 and closes itself
        EventbusMessage message = new EventbusMessage();
        message.setType(2);
        EventBus.getDefault().post(message);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Fills Constant, SpUtil, prefs "tou" and the saved login row the way login_acivity does for a
     * password login, so Start_acivity can restore it next time.
     */
    public static void saveLogin(android.content.Context context, Landing_bean data) {
        Landing_bean.DataBean bean = data.getData();
        // These Constant fields are shared by other screens. For example, Home_Fragment needs
        // name_id to request notices and reads housesBeans for the smart-home entry.
        Constant.login = bean;
        Constant.ticket = bean.getTicket();
        Constant.token = bean.getToken();
        Constant.isWx = bean.getIs_bind_wx();
        Constant.name_id = String.valueOf(bean.getId());
        Constant.phone = bean.getPhone();
        SpUtil.setParam("nick1", bean.getNick());
        SpUtil.setParam("avatar", bean.getAvatar());
        SpUtil.setParam("phone", bean.getPhone());
        UserItemBean item = new UserItemBean();
        // The whole login response is saved as JSON in the row's verification field.
        item.verification = new Gson().toJson(data);
        DBUtils.insert(item);
        List<Landing_bean.DataBean.HousesBean> houses = bean.getHouses();
        // The first house becomes the current one. For houses [(house 7, community 2), …],
        // houre_id is "7" and comm_id is "2". With no houses, both keep their earlier values.
        Constant.housesBeans = houses;
        if (!houses.isEmpty()) {
            Constant.houre_id = houses.get(0).getHouse_id() + "";
            Constant.comm_id = houses.get(0).getCommunity_id() + "";
        }
        SharedPreferences.Editor tou = context.getSharedPreferences("tou", MODE_PRIVATE).edit();
        tou.putString("nick", bean.getNick());
        tou.putString("avatar", bean.getAvatar());
        // commit writes at once, so nick and avatar are stored before MainActivity starts.
        tou.commit();
    }

    @Override
    public void getdata_Verification(Verification_bean data) {
        if (data != null) {
            // A null response shows nothing. Status 0 confirms the resend; otherwise the server's
            // message is shown.
            Toast.makeText(this, data.getStatus() == 0 ? "验证码已重新发送" : data.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getdata_neighbourhood(Neighbourhood_bean bean) {
    }

    @Override
    public void getdata_Commonality(Commonality_bean bean) {
    }

    @Override
    public void showError(String errorMsg) {
        // Every error is shown as a server timeout, whatever errorMsg says.
        Toast.makeText(this, "连接服务器超时", Toast.LENGTH_SHORT).show();
    }
}
