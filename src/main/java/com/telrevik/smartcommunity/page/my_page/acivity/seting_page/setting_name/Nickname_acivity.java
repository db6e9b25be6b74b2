/*
 * Lets the user set a nickname. The title bar's subtitle acts as the submit button: the typed text
 * is checked for length, then sent through the presenter as a signed form body, and also stored in
 * the private "nick" preferences file. The presenter's reply comes back through
 * getdata_Modification, which on status 0 posts the new nick on the default EventBus and closes
 * the screen. The name field carries the submitted text from the click handler to that callback.
 * Of the view callbacks, only getdata_Modification has a body.
 */
package com.telrevik.smartcommunity.page.my_page.acivity.seting_page.setting_name;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.bean.Logout_bean;
import com.telrevik.smartcommunity.bean.Modification;
import com.telrevik.smartcommunity.bean.MyinfoBean;
import com.telrevik.smartcommunity.bean.Neighbourhood_bean;
import com.telrevik.smartcommunity.bean.Wxchat;
import com.telrevik.smartcommunity.eventbus.EventbusMessage;
import com.telrevik.smartcommunity.interfaces.contract.Logout_Contracy;
import com.telrevik.smartcommunity.presenter.Logout_presenter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;
import com.telrevik.smartcommunity.utils.CustomClickListener;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;

public class Nickname_acivity extends BaseActivity<Logout_Contracy.View, Logout_Contracy.Presenter> implements Logout_Contracy.View {

    @BindView(R.id.fan)
    RelativeLayout fan;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;
    /**
     * Last submitted nickname, set in the click handler and read again when the reply arrives, so
     * the nick that is posted is the one that was sent.
     */
    private String name;

    @Override
    protected Logout_Contracy.Presenter getPresenter() {
        return new Logout_presenter();
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_nickname_acivity;
    }

    @Override
    protected void initFragments() {
        super.initFragments();
        TvTitle.setText("设置昵称");
        tvSubtitle.setText("完成");
        // The back area just finishes the activity, dropping any typed name.
        fan.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected void initListener() {
        tvSubtitle.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                name = etName.getText().toString();
                // Accepted length is 2 to 10 UTF-16 chars inclusive: "a" (1) and an 11-char name
                // both get the same toast, while "ab" (2) passes.
                if (name.length() < 2) {
                    Toast.makeText(context, "名字不符合规范", Toast.LENGTH_SHORT).show();
                } else if (name.length() > 10) {
                    Toast.makeText(context, "名字不符合规范", Toast.LENGTH_SHORT).show();
                } else {
                    Map<String, String> data = new HashMap<>();
                    data.put("nick", name);
                    // The sign is computed from a map holding only nick, and that same string is
                    // the form's nick field, so the two must change together.
                    String sign = ASCIIUtils.getSign(data);
                    FormBody body = new FormBody.Builder()
                                .add("nick", name)
                                .add("sign", sign).build();
                    mPresenter.getdata_Modification(body);
                    // The name is stored locally when it is submitted, before any status comes
                    // back; commit writes synchronously.
                    SharedPreferences accept = getSharedPreferences("nick", Activity.MODE_PRIVATE);
                    accept.getBoolean("nics", true);

                    SharedPreferences.Editor edit = accept.edit();
                    edit.putString("nick",name);
                    edit.putBoolean("nics",true);
                    edit.commit();

                }
            }
            @Override
            protected void onFastClick() {
                Toast.makeText(Nickname_acivity.this,"正在努力加载，请不要频繁点击", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void getdata_Logout(Logout_bean bean) {

    }

    @Override
    public void getdata_Modification(Modification bean) {
        // A null reply or a nonzero status leaves the screen open, and a nonzero status is only
        // logged together with the server message.
        if (bean!=null){
            int status = bean.getStatus();
            if (status==0){
                EventbusMessage eventbusMessage =new EventbusMessage();
                eventbusMessage.setNick(name);
                EventBus.getDefault().post(eventbusMessage);
                Toast.makeText(Nickname_acivity.this,"修改成功", Toast.LENGTH_SHORT).show();
                Nickname_acivity.this.finish();
            }else {
                Log.e("status",status+bean.getMsg());
            }
        }
    }

    @Override
    public void getdata_myinfo(MyinfoBean bean) {

    }

    @Override
    public void getdata_Wxchat(Wxchat bean) {

    }

    @Override
    public void getdata_neighbourhood(Neighbourhood_bean bean) {

    }
}
