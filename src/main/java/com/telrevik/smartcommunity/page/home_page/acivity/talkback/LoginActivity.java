/*
 * Handles sign-in to the cloud talkback server. Fields are prefilled from the userId, pwd and
 * areaCode extras, and the login button checks the network before calling CloudServerManage.login
 * and showing a progress dialog. The activity listens for login state only between onResume and
 * onPause. onLoginState forwards each result to a Handler made on the UI thread. On success the
 * handler saves the account and token and opens MainActivity; on failure it shows a message mapped
 * from the result.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.talkback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.com.oblenex.star.cloudtalk.general.cloud.server.CloudServerManage;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.ICloudServerStateListener;

import com.telrevik.smartcommunity.MainActivity;
import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.bean.Country;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.bean.UserInfo;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.constant.AppMessage;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.custom.CustomAutoCloseDialog;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.custom.CustomDialog;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.custom.CustomOnClickListener;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.custom.CustomTextDel;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.db.UserInfoDBManager;
import com.yzxtcp.tools.NetWorkTools;

import java.util.List;

public class LoginActivity extends AppCompatActivity implements ICloudServerStateListener {

    private CustomTextDel username, password;
    private Button login;
    private TextView fastRegister, countryText,tv_login_type,forgetPassword;
    private LinearLayout country_popup;
    private ListView country_list;
    private List<Country> countries;
    private EditText country_search_text;
    private ImageView log_country_icon;
    /**
     * True while the country-code popup is shown; onBackPressed then closes the popup instead of
     * the screen.
     */
    private boolean isCountryCodeVisible = false;
    private InputMethodManager imm;
    private Context context;
    private String userId = null;
    private String pwd = null;
    /**
     * Holds the account text submitted by doLogin, so the success handler saves the same value
     * even if the field changes while waiting.
     */
    private String inputAccount = "";
    private String inputPassword = "";
    private int type = 0;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        context=this;
        initView();
        initHandler();
    }

    protected void initView() {
        login = findViewById(R.id.login);
        fastRegister = findViewById(R.id.fastRegister);
        forgetPassword = findViewById(R.id.forget_password);
        countryText = findViewById(R.id.log_countryText);
        country_popup = findViewById(R.id.country_popup);
        country_list = findViewById(R.id.country_list);
        country_search_text = findViewById(R.id.country_search_text);
        log_country_icon = findViewById(R.id.log_country_icon);
        tv_login_type = findViewById(R.id.tv_login_type);
        username = findViewById(R.id.username);
        password = findViewById(R.id.password);
        userId=getIntent().getStringExtra("userId");
        if(null != userId && !"".equals(userId)){
            username.setText(userId);
        }
        pwd = getIntent().getStringExtra("pwd");
        if(null != pwd && !"".equals(pwd)){
            password.setText(pwd);
        }
        String areaCode = getIntent().getStringExtra("areaCode");
        if(areaCode ==null){
            // Falls back to the +86 country code when no areaCode extra is given.
            areaCode = "+86";
        }
        countryText.setText(areaCode);
        /**登录响应*/
        login.setOnClickListener(new CustomOnClickListener() {
            @Override
            public void OnClickListener(View view) {
                doLogin();
            }
        });

        tv_login_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears both fields when the login-type text is tapped.
                username.setText("");
                password.setText("");
            }
        });
    }

    /**
     * Sets phone-number login mode: shows the country code and icon, uses the username hint,
     * offers switching to email, and sets type to 0.
     */
    private void initLoginTypeText(){
        countryText.setVisibility(View.VISIBLE);
        log_country_icon.setVisibility(View.VISIBLE);
        username.setHint(getResources().getString(R.string.login_username));
        tv_login_type.setText(getResources().getString(R.string.use_email_login));
        type =0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        CloudServerManage.getInstance().setiCloudServerStateListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        CloudServerManage.getInstance().removeiCloudServerStateListener(this);
    }

    public void initHandler(){
        // Created in onCreate on the UI thread, so messages sent from onLoginState, whatever
        // thread calls it, are handled on the UI thread.
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                String loginFailedTips = getResources().getString(R.string.msg_login_failed);
                // Closes the progress dialog opened in doLogin before either result is handled.
                CustomDialog.cancelProgressDialog(LoginActivity.this);
                switch (msg.what){
                    case 0:
                        Log.d("wva",inputAccount+"...");
                        UserInfo userInfo =new UserInfo();
                        userInfo.setPhoneNo(inputAccount);
                        // Reads the token from the server manager's current login info rather than
                        // from msg.obj.
                        userInfo.setToken(CloudServerManage.getInstance().getLoginInfoBean().getToken());
                        try {
                            // A failed database insert is only logged; navigation to MainActivity
                            // still happens.
                            UserInfoDBManager.getInstance().insert(userInfo);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                       //登陆成功跳转
                       Intent intent=new Intent();
                       intent.setClass(context, MainActivity.class);
                       startActivity(intent);
                       finish();
                        break;
                    case 1:
                        // Turns the result string into a user message, with the generic
                        // login-failed text as the fallback.
                        String message = AppMessage.getInstance().getMessage((String)msg.obj, getResources().getString(R.string.msg_login_failed));
                        Toast.makeText(context,message, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        };
    }

    @Override
    public void onBackPressed() {
        if (isCountryCodeVisible) {
            country_popup.setVisibility(View.GONE);
            isCountryCodeVisible = false;
        } else {
            finish();
        }
    }

    //------------------------------------登陆接口--------------------------------
    /**登陆*/
    private void doLogin() {
        String noNetTips = getResources().getString(R.string.msg_online_connect);
        // Without a network connection, no login request is made. The no-network text is shown
        // both in an auto-closing dialog and in a toast.
        if(!NetWorkTools.isNetWorkConnect(context)){
            CustomAutoCloseDialog.showAutoClose(this,noNetTips,1);
            Toast.makeText(context,noNetTips, Toast.LENGTH_LONG).show();
            return;
        }
        // The assignments inside the call store the typed account and password for the success
        // handler before the request goes out.
        CloudServerManage.getInstance().login(inputAccount = username.getText().toString(), inputPassword = password.getText().toString());
        String logingTips = getResources().getString(R.string.logining);
        CustomDialog.showLoadingProgressDialog(this,logingTips);
    }

    @Override
    public void onLoginState(int loginState, String result) {
        // Only success and failure produce a message; any other state value is ignored.
        if (loginState == CloudServerManage.SERVER_LOGIN_SUCCESS) {
            Message msg = handler.obtainMessage();
            msg.what = 0;
            msg.obj = result;
            handler.sendMessage(msg);
        } else if(loginState == CloudServerManage.SERVER_LOGIN_FAIL){
            Message msg = handler.obtainMessage();
            msg.what = 1;
            msg.obj = result;
            handler.sendMessage(msg);
        }
    }
}
