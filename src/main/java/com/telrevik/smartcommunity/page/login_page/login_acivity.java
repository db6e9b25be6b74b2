/*
 * Runs the login screen, which has two modes: a phone number with an SMS verification code, or a
 * phone number with a password, plus a WeChat authorization entry. On startup it requests shared
 * data that holds the privacy policy and license texts and shows a consent popup; accepting it
 * ticks the checkbox that gates every login action. Each request is a signed form body handed to
 * the presenter, and the result comes back through one getdata_* callback or through showError. A
 * successful password login copies the user's data into Constant, SpUtil, SharedPreferences and
 * the local DB, then opens MainActivity. A separate cloud intercom path goes from registration
 * through a Handler to cloud login and also ends by opening MainActivity.
 */
package com.telrevik.smartcommunity.page.login_page;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.com.oblenex.star.cloudtalk.general.cloud.server.CloudServerManage;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.CloudServerRequest;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.ICloudServerStateListener;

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
import com.telrevik.smartcommunity.page.login_page.user_agreement.Agreements;
import com.telrevik.smartcommunity.page.login_page.user_agreement.Privacy;
import com.telrevik.smartcommunity.page.my_page.acivity.seting_page.setting_password.Find_acivity;
import com.telrevik.smartcommunity.presenter.Weicaode_Presenter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;
import com.telrevik.smartcommunity.utils.CustomClickListener;
import com.telrevik.smartcommunity.utils.LogUtils;
import com.telrevik.smartcommunity.utils.ProgressdialogUtiles;
import com.telrevik.smartcommunity.utils.SpUtil;
import com.google.gson.Gson;
import com.hyphenate.easeui.db.DBUtils;
import com.hyphenate.easeui.db.UserItemBean;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class login_acivity extends BaseActivity<WeiCode_Conreacy.View, WeiCode_Conreacy.Presenter> implements WeiCode_Conreacy.View
        ,ICloudServerStateListener {
    /**
     * Message codes for the Handler: REGISTERED follows a cloud registration attempt, and
     * LOGIN_CLOUD opens the main screen once cloud login finishes.
     */
    private static final int REGISTERED=1;
    private static final int LOGIN_CLOUD = 2;
    public static final String TAG_EXIT = "exit";
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.xian1)
    TextView xian1;
    @BindView(R.id.et_passage)
    EditText etPassage;
    @BindView(R.id.xian)
    TextView xian;
    @BindView(R.id.forget)
    TextView forget;
    @BindView(R.id.bt_landings)
    Button btLandings;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.iv_passage)
    ImageView ivPassage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_private)
    TextView tvPrivate;
    @BindView(R.id.background)
    ImageView background;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.rl_iv)
    RelativeLayout rlIv;
    @BindView(R.id.iv_ph)
    ImageView ivPh;
    @BindView(R.id.et_ph)
    EditText etPh;
    @BindView(R.id.xian4)
    TextView xian4;
    @BindView(R.id.bt_lan)
    Button btLan;
    @BindView(R.id.WeChat)
    ImageView WeChat;
    @BindView(R.id.agreements)
    TextView agreements;
    @BindView(R.id.weizhu)
    TextView weizhu;
    @BindView(R.id.methods)
    TextView methods;
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.tv_verificatiom)
    RelativeLayout tvVerificatiom;
    @BindView(R.id.v_vis)
    View vVis;
    @BindView(R.id.tv_passage)
    RelativeLayout tvPassage;
    @BindView(R.id.v_viss)
    View vViss;
    @BindView(R.id.v_visss)
    View vVisss;

    /**
     * Receives messages posted from background threads and cloud callbacks, so that navigation
     * runs on the thread that created it.
     */
    private Handler handler;
    public static final String TAG = "(app)Landing_acivity";
    /**
     * house_id keeps the last house in the login response, while house_id2 and community_id come
     * from the first house.
     */
    private int house_id,house_id2,community_id;//房屋id
    /**
     * phone and passage hold the password form's input, and pho holds the verification-code form's
     * input; getdata_Verification reads pho later to pass it on.
     */
    private String phone, passage,pho;
    private SharedPreferences sp;
    private Dialog dlog;
    private IWXAPI api;
    private String openid,access_token,code;
    /**
     * Result code from the last cloud registration. It stays null when the callback brings no
     * result.
     */
    private String retCode =null;

    @Override
    protected void initFragments() {
        sp = getSharedPreferences("userInfo", MODE_PRIVATE);
        vVis.setVisibility(View.VISIBLE);
        vViss.setVisibility(View.INVISIBLE);
        ivPhone.setVisibility(View.GONE);
        etPhone.setVisibility(View.GONE);
        xian1.setVisibility(View.GONE);
        ivPassage.setVisibility(View.GONE);
        etPassage.setVisibility(View.GONE);
        xian.setVisibility(View.GONE);
        forget.setVisibility(View.GONE);
        btLandings.setVisibility(View.GONE);
        vViss.setVisibility(View.INVISIBLE);

        ivPh.setVisibility(View.VISIBLE);
        etPh.setVisibility(View.VISIBLE);
        xian4.setVisibility(View.VISIBLE);
        btLan.setVisibility(View.VISIBLE);
        initHandler();
    }

    private void initHandler() {
        // The no-argument Handler constructor binds to the looper of the thread running this
        // method, so handleMessage runs on that thread even when the message comes from a worker
        // thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case REGISTERED:
                        // Codes "10000" and "10014" are only logged, any other non-null code
                        // passes without a log, and null is logged as a failure. In every case the
                        // flow goes on to cloud login.
                        if (login_acivity.this.retCode != null) {
                            switch (retCode) {
                                case "10000":
                                case "10014":
                                    Log.i(TAG, retCode.equals("10014") ? "云对讲已注册" : "云对讲注册成功");
                                    break;
                            }
                        } else {
                            Log.e(TAG, "云对讲注册失败");
                        }
                        // 注册完云服务器后登录云服务器
                        LoginCloudServerManage();
                        break;
                    case LOGIN_CLOUD:
                        //登录完成跳转主页面
                        Intent intent = new Intent(login_acivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                }
            }
        };
    }

    @Override
    protected void initView() {
        tvPrivate.setText("<<隐私条款>>");
        agreements.setText("<<用户协议>>");
        //注册EventBus
        EventBus.getDefault().register(this);
        //弹出加载框
        new ProgressdialogUtiles();
        // One dialog is shared by all requests. It is shown before each presenter call and
        // dismissed in every branch of the callbacks and in showError.
        dlog = ProgressdialogUtiles.createLoadingDialog(context, "加载中.......");
    }

    @Override
    protected void initListener() {
        // Switches to password mode. It swaps the tab indicators, hides the code-login views
        // together with the weizhu hint, and shows the phone, password, forget-password and login
        // views.
        tvPassage.setOnClickListener(view -> {
            vViss.setVisibility(View.VISIBLE);
            vVis.setVisibility(View.INVISIBLE);
            //切换到密码登录
            ivPh.setVisibility(View.GONE);
            etPh.setVisibility(View.GONE);
            xian4.setVisibility(View.GONE);
            btLan.setVisibility(View.GONE);
            weizhu.setVisibility(View.GONE);

            ivPhone.setVisibility(View.VISIBLE);
            etPhone.setVisibility(View.VISIBLE);
            xian1.setVisibility(View.VISIBLE);
            ivPassage.setVisibility(View.VISIBLE);
            etPassage.setVisibility(View.VISIBLE);
            xian.setVisibility(View.VISIBLE);
            forget.setVisibility(View.VISIBLE);
            btLandings.setVisibility(View.VISIBLE);

        });
        // Switches back to code-login mode. This mirrors initFragments, except that it also shows
        // weizhu again.
        tvVerificatiom.setOnClickListener(view -> {
            vVis.setVisibility(View.VISIBLE);
            vViss.setVisibility(View.INVISIBLE);
            ivPhone.setVisibility(View.GONE);
            etPhone.setVisibility(View.GONE);
            xian1.setVisibility(View.GONE);
            ivPassage.setVisibility(View.GONE);
            etPassage.setVisibility(View.GONE);
            xian.setVisibility(View.GONE);
            forget.setVisibility(View.GONE);
            btLandings.setVisibility(View.GONE);

            ivPh.setVisibility(View.VISIBLE);
            etPh.setVisibility(View.VISIBLE);
            xian4.setVisibility(View.VISIBLE);
            btLan.setVisibility(View.VISIBLE);
            weizhu.setVisibility(View.VISIBLE);
        });
        //微信登录
        WeChat.setOnClickListener(view -> {
            // Every login entry point checks the consent checkbox first. The checkbox is ticked by
            // the consent popup's confirm button.
            if (!cb.isChecked()){
                Toast.makeText(context,"请阅读并勾选隐私协议",Toast.LENGTH_SHORT).show();
                return;
            }
            weChatAuth();
        });
    }

    /**
     * Creates the WeChat API object on first use and reuses it afterwards. It then sends an OAuth
     * request with the user-info scope and a fixed state string. The authorization result is not
     * handled in this class.
     */
    private void weChatAuth() {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        }
        // send oauth request
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wx_login_duzun";
        api.sendReq(req);

    }

    @Override
    protected void initData() {
        // Signs an empty parameter map, because this request sends no fields other than sign. The
        // response arrives in getdata_Commonality.
        Map<String, String> headerParams = new HashMap<>();

        String sign = ASCIIUtils.getSign(headerParams);
        //请求数据
        final FormBody data = new FormBody.Builder()
                .add("sign", sign)
                .build();
        mPresenter.getData_Commonality(data);

        //判断是否勾选隐私条款
        //验证码登录
        btLan.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                if (!cb.isChecked()){
                    Toast.makeText(context,"请阅读并勾选隐私协议",Toast.LENGTH_SHORT).show();
                    return;
                }
                //获取用户填写的手机号
                pho = etPh.getText().toString();
                // Constant.phone is assigned before the checks below, so it keeps whatever was
                // typed even when the input is rejected.
                Constant.phone = pho;
                int size = pho.length();
                // Input must be non-empty and exactly 11 characters long. For example, a
                // 10-character entry reaches the second branch, and only the content's length is
                // checked.
                if (pho.equals("")) {
                    Toast.makeText(login_acivity.this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                } else if (size != 11) {
                    Toast.makeText(login_acivity.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                } else {
                    Map<String, String> headerParams = new HashMap<>();
                    headerParams.put("phone", pho);
                    // The signature is computed over exactly the fields that are posted. If a
                    // field is added to the FormBody, it must be added to this map too, or the two
                    // will no longer match.
                    String sign = ASCIIUtils.getSign(headerParams);
                    //请求数据
                    final FormBody data = new FormBody.Builder()
                            .add("phone", pho)
                            .add("sign", sign)
                            .build();
                    dlog.show();
                    mPresenter.getData_Verification(data);
                }

            }

            @Override
            protected void onFastClick() {
                // Taps routed here show a toast instead of sending another request.
                Toast.makeText(login_acivity.this, "正在努力加载，请不要频繁点击", Toast.LENGTH_SHORT).show();
            }
        });

        //密码登录
        btLandings.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                if (!cb.isChecked()){
                    Toast.makeText(context,"请阅读并勾选隐私协议",Toast.LENGTH_SHORT).show();
                    return;
                }
                //获取用户填写的手机号和密码
                phone = etPhone.getText().toString();
                passage = etPassage.getText().toString();
                int size = phone.length();
                if (phone.equals("") || passage.equals("")) {
                    Toast.makeText(login_acivity.this, "手机号和密码不能为空", Toast.LENGTH_SHORT).show();
                } else if (size != 11) {
                    Toast.makeText(login_acivity.this, "手机号有误", Toast.LENGTH_SHORT).show();
                } else {
                    // The phone number and password are saved to preferences before the request is
                    // sent, so they stay stored even if the server rejects the login.
                    SpUtil.setParam("lognphone", phone);
                    SpUtil.setParam("passage", passage);
                    Map<String, String> headerParams = new HashMap<>();
                    headerParams.put("phone", phone);
                    headerParams.put("password", passage);
                    // mode "1" is included both in the signed map and in the body, so both stay
                    // identical.
                    headerParams.put("mode", "1");
                    String sign = ASCIIUtils.getSign(headerParams);
                    LogUtils.w("sign" + sign);
                    //请求数据
                    final FormBody data = new FormBody.Builder()
                            .add("mode", "1")
                            .add("phone", phone)
                            .add("password", passage)
                            .add("sign", sign)
                            .build();
                    dlog.show();
                    mPresenter.getData_landing(data);
                }
            }

            @Override
            protected void onFastClick() {
                Toast.makeText(login_acivity.this, "正在努力加载，请不要频繁点击", Toast.LENGTH_SHORT).show();
            }
        });

        //忘记密码
        forget.setOnClickListener(view -> {
            // Opens the password-recovery screen. This does not depend on the consent checkbox.
            Intent intent = new Intent(this, Find_acivity.class);
            startActivity(intent);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_landing;
    }

    @Override
    protected WeiCode_Conreacy.Presenter getPresenter() {
        return new Weicaode_Presenter();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The cloud login state listener is active only between onStart and onStop, so
        // onLoginState results that arrive while the screen is stopped are not seen here.
        CloudServerManage.getInstance().setiCloudServerStateListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        CloudServerManage.getInstance().removeiCloudServerStateListener(this);
    }

    @Override
    public void getdata_neighbourhood(Neighbourhood_bean data) {

    }

    @Override
    public void getdata_Verification(Verification_bean data) {
        if (data != null){
            int status = data.getStatus();
            if (status == 0){
                if (dlog.isShowing() && dlog != null){
                    dlog.dismiss();
                }
                Intent intent = new Intent(this,Verification_acivity.class);
                intent.putExtra("phone",pho);
                startActivity(intent);
                Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            }else {
                if (dlog.isShowing() && dlog != null){
                    dlog.dismiss();
                }
                Log.i("Tab",String.valueOf(status));
                Toast.makeText(this, data.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void getdata_Commonality(Commonality_bean data) {
        // Runs only on status 0. If the request fails, no popup appears and the two link texts
        // below get no click listeners.
        if (data != null && data.getStatus() == 0){
            String json = new Gson().toJson(data);
            String privacy_policy = data.getData().getPrivacy_policy();
            String license = data.getData().getLicense();
            LogUtils.w(json);
            PopupWindow popuwidget= new PopupWindow();
            WindowManager.LayoutParams params = getWindow().getAttributes();
            // Dims the activity window behind the popup to 70% opacity. Both the dismiss listener
            // and the confirm button set it back to fully opaque.
            params.alpha = 0.7f; //设置透明度
            getWindow().setAttributes(params);
            View inflate = LayoutInflater.from(this).inflate(R.layout.privacy_popuwidget,null,false);
            popuwidget.setContentView(inflate);
            popuwidget.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popuwidget.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources());
            popuwidget.setBackgroundDrawable(bitmapDrawable);
            // Because the popup is focusable and dismisses on outside touch, the user can close it
            // without agreeing. In that case the checkbox stays unticked and the login actions
            // keep showing the consent toast.
            popuwidget.setOutsideTouchable(true);
            popuwidget.setFocusable(true);
            popuwidget.setOnDismissListener(() -> {
                WindowManager.LayoutParams params2 = getWindow().getAttributes();
                params2.alpha = 1f; //设置透明度
                getWindow().setAttributes(params2);
            });
            View rootview = LayoutInflater.from(this).inflate(R.layout.fragment_home_,null,false);
            Button confirm = inflate.findViewById(R.id.confirm);
            Button cancel = inflate.findViewById(R.id.cancel);
            TextView privacyText = inflate.findViewById(R.id.Privacy);
            TextView agreementText = inflate.findViewById(R.id.Agreements);
            // Cancel only shows a toast and leaves the popup open.
            cancel.setOnClickListener(view ->{
                Toast.makeText(context,"需要您同意才能正常使用祥云LIFE应用",Toast.LENGTH_SHORT).show();
            });
            confirm.setOnClickListener(view -> {
                popuwidget.dismiss();
                WindowManager.LayoutParams params1 = getWindow().getAttributes();
                params1.alpha = 1f; //设置透明度
                getWindow().setAttributes(params1);
                // Ticking the checkbox here is what lets the login buttons and WeChat entry go
                // past their consent check.
                cb.setChecked(true);
            });
            // The popup links and the screen's own link texts open the same two screens. They pass
            // the policy and license strings taken from this response.
            privacyText.setOnClickListener(view -> {
                Intent intent = new Intent(this,Privacy.class);
                intent.putExtra("privacy_policy",privacy_policy);
                startActivity(intent);
            });
            agreementText.setOnClickListener(view -> {
                Intent intent = new Intent(this,Agreements.class);
                intent.putExtra("license",license);
                startActivity(intent);
            });
            popuwidget.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            tvPrivate.setOnClickListener(view -> {
                Intent intent = new Intent(this,Privacy.class);
                intent.putExtra("privacy_policy",privacy_policy);
                startActivity(intent);
            });
            agreements.setOnClickListener(view -> {
                Intent intent = new Intent(this,Agreements.class);
                intent.putExtra("license",license);
                startActivity(intent);
            });
        }
    }

    @Override
    public void getdata_landing(Landing_bean data) {
        // Status 0 stores the session and opens the main screen. Every other status, including the
        // separately handled 1002 and 1004, only dismisses the dialog and shows the server's
        // message.
        if (data != null) {
            int tocke = data.getStatus();
            if (tocke == 0) {
                if (dlog.isShowing() && dlog != null){
                    dlog.dismiss();
                }
                Landing_bean.DataBean data_bean = data.getData();
                new Gson().toJson(data_bean);
                // Session data is spread across several stores: Constant fields for in-memory use,
                // SpUtil keys nick1, avatar and phone, the "tou" preferences, and a DB row that
                // holds the whole response as JSON.
                Constant.login = data_bean;
                String avatar = data.getData().getAvatar();
                data.getData().getName();
                String phone1 = data.getData().getPhone();
                String nick = data.getData().getNick();
                data.getData().getTicket();
                Constant.ticket = data.getData().getTicket();
                LogUtils.w("ASD=========" + Constant.ticket);
                SpUtil.setParam("nick1", nick);
                SpUtil.setParam("avatar", avatar);
                SpUtil.setParam("phone", phone1);
                Constant.isWx = data.getData().getIs_bind_wx();

                String json = new Gson().toJson(data);
                UserItemBean mUserItemBean = new UserItemBean();
                mUserItemBean.verification = json;
                DBUtils.insert(mUserItemBean);

                Constant.token = data.getData().getToken();
                Constant.name_id = String.valueOf(data.getData().getId());
                String avatar1 = data.getData().getAvatar();
                List<Landing_bean.DataBean.HousesBean> houses = data.getData().getHouses();
                Constant.housesBeans = houses;
                // After this loop, house_id holds the id of the last house in the list.
                for (Landing_bean.DataBean.HousesBean hous : houses) {
                    house_id = hous.getHouse_id();
                }
                Constant.phone = phone1;
                SharedPreferences tou = getSharedPreferences("tou", MODE_PRIVATE);
                SharedPreferences.Editor edit = tou.edit();
                edit.putString("nick", nick);
                edit.putString("avatar", avatar1);
                // commit writes synchronously, so the "tou" values are on disk before MainActivity
                // starts.
                edit.commit();
                Log.e("Tab", String.valueOf(house_id));
                // With an empty house list neither loop runs, so community_id keeps its earlier
                // value, which is 0 on first use, and comm_id becomes "0".
                for (int i = 0; i < houses.size(); i++) {
                    Landing_bean.DataBean.HousesBean housesBean = houses.get(0);
                    house_id2 = housesBean.getHouse_id();
                    Constant.houre_id = house_id2 + "";
                    community_id = housesBean.getCommunity_id();
                }
                Constant.comm_id = community_id + "";

                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
            } else if (tocke == 1002) {
                if (dlog.isShowing() && dlog != null){
                    dlog.dismiss();
                }
                Toast.makeText(this, data.getMsg(), Toast.LENGTH_SHORT).show();
            } else if (tocke == 1004) {
                if (dlog.isShowing() && dlog != null){
                    dlog.dismiss();
                }
                Toast.makeText(this, data.getMsg(), Toast.LENGTH_SHORT).show();
            }else {
                if (dlog.isShowing() && dlog != null){
                    dlog.dismiss();
                }
                Toast.makeText(this, data.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 如果未注册云服务器则注册
     */
    private void cloudRegistration() {
        // Registers "86" followed by Constant.phone with the cloud server. The callback saves the
        // result code if there is one and always posts REGISTERED, which leads on to
        // LoginCloudServerManage.
        CloudServerRequest.registerNoVerificationCode("86" + Constant.phone, "smartcommunity", (b, baseRet) -> {
            if (baseRet != null){
                retCode = baseRet.getResultCode();
            }
            handler.sendEmptyMessage(REGISTERED);
        });
    }

    private void LoginCloudServerManage() {
        // Reads the login state on a worker thread. If the state is not success, it starts a login
        // whose outcome comes back through onLoginState. If already logged in, it posts
        // LOGIN_CLOUD directly.
        new Thread(() -> {
            // 获取云服务器登录状态
            int state = CloudServerManage.getInstance().getLogInState();
            if (state != CloudServerManage.SERVER_LOGIN_SUCCESS) {
                Log.i(TAG, "云服务器未正在登录");
                CloudServerManage.getInstance().login("86" + Constant.phone, "smartcommunity");
            } else {
                Log.i(TAG, "云服务器已登录");
                handler.sendEmptyMessage(LOGIN_CLOUD);
            }
        }).start();
    }

    @Override
    public void showError(String s) {
        // Every presenter failure shows the same timeout message, whatever error text s contains.
        if (dlog.isShowing() && dlog != null){
            dlog.dismiss();
        }
        Toast.makeText(context, "连接服务器超时", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoginState(int state, String msg) {
        // States other than success and fail post nothing, so the screen stays open until one of
        // those two states arrives.
        if (state == CloudServerManage.SERVER_LOGIN_SUCCESS) {
            Log.i(TAG, "云服务器登录成功");
            handler.sendEmptyMessage(LOGIN_CLOUD);
        } else if (state == CloudServerManage.SERVER_LOGIN_FAIL) {
            Log.i(TAG, "云登录失败");
            handler.sendEmptyMessage(LOGIN_CLOUD);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventbusMessage message) {
        // Only event type 2 is handled: it closes this screen. All other types are ignored.
        switch (message.getType()) {
            case 2:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
