/*
 * Loads the user's settings in onResume and writes them into the views in getdata_myinfo. Tapping
 * the nickname, password, about, feedback or identity row opens that row's own screen, while the
 * switch, logout and WeChat rows act here. Every request body goes through form, which appends a
 * sign over the same parameters. The switch is optimistic: its new state is sent at once, and
 * switchPending marks that a reply is awaited, so getdata_Wxchat or showError can put it back if
 * the change is refused or fails.
 */
package com.telrevik.smartcommunity.page.my_page.acivity.seting_page;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.easeui.db.DBUtils;
import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.bean.Logout_bean;
import com.telrevik.smartcommunity.bean.Modification;
import com.telrevik.smartcommunity.bean.MyinfoBean;
import com.telrevik.smartcommunity.bean.Neighbourhood_bean;
import com.telrevik.smartcommunity.bean.Wxchat;
import com.telrevik.smartcommunity.eventbus.EventbusMessage;
import com.telrevik.smartcommunity.interfaces.contract.Logout_Contracy;
import com.telrevik.smartcommunity.page.login_page.login_acivity;
import com.telrevik.smartcommunity.page.my_page.acivity.seting_page.about_us.Regard_Acivity;
import com.telrevik.smartcommunity.page.my_page.acivity.seting_page.change_password.Enter_password_acivity;
import com.telrevik.smartcommunity.page.my_page.acivity.seting_page.feedback.Feedback_Acivity;
import com.telrevik.smartcommunity.page.my_page.acivity.seting_page.real_name_authentication.Autonym_acivity;
import com.telrevik.smartcommunity.page.my_page.acivity.seting_page.setting_name.Nickname_acivity;
import com.telrevik.smartcommunity.presenter.Logout_presenter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;
import com.telrevik.smartcommunity.utils.SpUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import okhttp3.FormBody;

/**
 * 设置: nickname, password, about us, feedback, real-name authentication, the identity-public
 * switch, the WeChat binding state and logging out.
 */
public class Setting_acivity extends BaseActivity<Logout_Contracy.View, Logout_Contracy.Presenter> implements Logout_Contracy.View {
    @BindView(R.id.fan)
    RelativeLayout fan;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_names)
    TextView tvNames;
    @BindView(R.id.xain)
    TextView xain;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.sc)
    Switch sc;
    @BindView(R.id.xain3)
    TextView xain3;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.setsting)
    ImageView setsting;
    @BindView(R.id.rlnick)
    RelativeLayout rlnick;
    @BindView(R.id.xian)
    TextView xian;
    @BindView(R.id.modification)
    TextView modification;
    @BindView(R.id.rlpassage)
    RelativeLayout rlpassage;
    @BindView(R.id.xian5)
    TextView xian5;
    @BindView(R.id.guanyu)
    TextView guanyu;
    @BindView(R.id.rlguan)
    RelativeLayout rlguan;
    @BindView(R.id.xian6)
    TextView xian6;
    @BindView(R.id.yijian)
    TextView yijian;
    @BindView(R.id.rlyijian)
    RelativeLayout rlyijian;
    @BindView(R.id.xian7)
    TextView xian7;
    @BindView(R.id.tuichu)
    TextView tuichu;
    @BindView(R.id.xain4)
    TextView xain4;
    @BindView(R.id.WeChat)
    TextView WeChat;
    @BindView(R.id.iv_biao)
    TextView ivBiao;
    @BindView(R.id.rlwechat)
    RelativeLayout rlwechat;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;
    /**
     * True only between a switch tap and its reply; showError checks it so that errors from other
     * requests never flip the switch.
     */
    private boolean switchPending;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_acivity;
    }

    @Override
    protected Logout_Contracy.Presenter getPresenter() {
        return new Logout_presenter();
    }

    @Override
    protected void initView() {
        TvTitle.setText("设置");
        fan.setOnClickListener(v -> finish());
        // A first value from the cached flag; getdata_myinfo replaces it with the server's
        // is_bind_wx.
        ivBiao.setText(Constant.isWx == 1 ? "已绑定" : "未绑定");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so a changed nick or real name shows.
        if (mPresenter != null) {
            // Only a sign is sent, computed from an empty map; the request is skipped while
            // mPresenter is null.
            mPresenter.getdata_myinfo(form(new HashMap<>()));
        }
    }

    /**
     * Copies every parameter into the form, then adds sign, computed by ASCIIUtils.getSign from
     * the same map; the sign itself never enters that map. For example, {is_open=1} yields the
     * fields is_open=1 and sign, while an empty map yields sign alone.
     */
    private static FormBody form(Map<String, String> params) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            builder.add(e.getKey(), e.getValue());
        }
        return builder.add("sign", ASCIIUtils.getSign(params)).build();
    }

    @Override
    protected void initListener() {
        rlnick.setOnClickListener(v -> startActivity(new Intent(this, Nickname_acivity.class)));
        rlpassage.setOnClickListener(v -> startActivity(new Intent(this, Enter_password_acivity.class)));
        rlguan.setOnClickListener(v -> startActivity(new Intent(this, Regard_Acivity.class)));
        rlyijian.setOnClickListener(v -> startActivity(new Intent(this, Feedback_Acivity.class)));
        tvIdentity.setOnClickListener(v -> startActivity(new Intent(this, Autonym_acivity.class)));
        // A tap has already flipped the switch when this runs; the state set from getdata_myinfo
        // sends nothing.
        sc.setOnClickListener(v -> {
            Map<String, String> params = new HashMap<>();
            // isChecked already holds the new state, so a checked switch sends is_open=1 and an
            // unchecked one sends 0.
            params.put("is_open", sc.isChecked() ? "1" : "0");
            // Set before the request so that a failure reported through showError can undo the
            // flip.
            switchPending = true;
            mPresenter.getData_Wxchat(form(params));
        });
        tuichu.setOnClickListener(v -> mPresenter.getData_Logout(form(new HashMap<>())));
        // 绑定微信：微信授权的回复到 WXEntryActivity，未绑定的微信在 BindPhone 绑定本机号
        rlwechat.setOnClickListener(v -> {
            // An already bound account sends nothing.
            if (Constant.isWx == 1) return;
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // The WeChat SDK returns this state with the authorization reply, so the receiving
            // side can check which request the reply belongs to.
            req.state = "wx_bind";
            WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true).sendReq(req);
        });
    }

    @Override
    public void getdata_myinfo(MyinfoBean bean) {
        // A non-zero status leaves every field as it was.
        if (bean.getStatus() == 0) {
            MyinfoBean.DataBean data = bean.getData();
            tvName.setText(data.getNick());
            // An empty or null real name shows 未实名认证.
            tvNames.setText(TextUtils.isEmpty(data.getName()) ? "未实名认证" : data.getName());
            // Only is_open equal to 1 turns the switch on.
            sc.setChecked(data.getIs_open() == 1);
            ivBiao.setText(data.getIs_bind_wx() == 1 ? "已绑定" : "未绑定");
        }
    }

    @Override
    public void getdata_Wxchat(Wxchat bean) {
        // Cleared first, so any reply ends the pending state.
        switchPending = false;
        // On success the flag is written with commit, which stores it synchronously before the
        // toast appears.
        if (bean.getStatus() == 0) {
            // The chat screens read the identity-public state from prefs user/flag.
            getSharedPreferences("user", Context.MODE_PRIVATE).edit().putBoolean("flag", sc.isChecked()).commit();
            Toast.makeText(this, sc.isChecked() ? "身份已公开" : "身份已隐藏", Toast.LENGTH_SHORT).show();
        } else {
            // A refused change flips the switch back to what it showed before the tap; for
            // example, it turns on again after an attempt to turn it off.
            sc.setChecked(!sc.isChecked());
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getdata_Logout(Logout_bean bean) {
        // The local login record and preferences are dropped whatever the server answers.
        DBUtils.deleteData();
        DBUtils.deleteDataHuanXin();
        SpUtil.clean();
        // The token is cleared before the type-16 message goes out to other EventBus subscribers,
        // and login_acivity is opened with exit=true.
        Constant.token = null;
        EventbusMessage message = new EventbusMessage();
        message.setType(16);
        message.setMessage("退出登录");
        EventBus.getDefault().post(message);
        Intent intent = new Intent(this, login_acivity.class);
        intent.putExtra("exit", true);
        startActivity(intent);
        // Finishing keeps the settings screen from staying beneath the login screen.
        finish();
    }

    /**
     * Required by Logout_Contracy.View and unused here.
     */
    @Override
    public void getdata_neighbourhood(Neighbourhood_bean bean) {

    }

    @Override
    public void getdata_Modification(Modification bean) {

    }

    @Override
    public void showError(String msg) {
        // Only a switch request still waiting for its reply is undone; other errors are ignored.
        if (switchPending) {
            switchPending = false;
            sc.setChecked(!sc.isChecked());
        }
    }
}
