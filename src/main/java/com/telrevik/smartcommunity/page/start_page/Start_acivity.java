/*
 * Decides the first screen after launch and restores the saved session before leaving. On first
 * run it waits three seconds, opens Guide_acivity and clears the first-run flag. Otherwise it
 * reads the stored user records, copies the last record's saved login JSON into Constant and
 * preferences, and then either opens MainActivity directly or first registers and logs in to the
 * cloud intercom service. Cloud callbacks post REGISTERED and LOGIN_CLOUD messages to a Handler,
 * so navigation runs on the thread that built it. The cloudLoginPending flag, together with the
 * listener added in onStart and removed in onStop, lets a login started before a stop be run again
 * on return.
 */
package com.telrevik.smartcommunity.page.start_page;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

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
import com.telrevik.smartcommunity.interfaces.contract.WeiCode_Conreacy;
import com.telrevik.smartcommunity.page.login_page.login_acivity;
import com.telrevik.smartcommunity.permission.PermissionManager;
import com.telrevik.smartcommunity.presenter.Weicaode_Presenter;
import com.telrevik.smartcommunity.utils.LogUtils;
import com.telrevik.smartcommunity.utils.SpUtil;
import com.google.gson.Gson;
import com.hyphenate.easeui.db.DBUtils;
import com.hyphenate.easeui.db.UserItemBean;
import com.orhanobut.logger.Logger;
import com.umeng.message.PushAgent;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * The contract View callbacks at the end have empty bodies. Permission results come through
 * EasyPermissions, and cloud login state comes through onLoginState.
 */
public class Start_acivity extends BaseActivity<WeiCode_Conreacy.View, WeiCode_Conreacy.Presenter> implements WeiCode_Conreacy.View, EasyPermissions.PermissionCallbacks, ICloudServerStateListener {
    private static final String TAG = "(wva)Start_acivity";
    private static final int REQUEST_CODE_ASK_WRITE_SETTINGS = 11110;
    /**
     * Stays null unless the registration callback receives a non-null result; the REGISTERED
     * handler treats null as an error.
     */
    private String retCode = null;
    /**
     * Evaluates to 11111, one above the write-settings code, so the two activity results can be
     * told apart.
     */
    private static final int REQUEST_CODE_OVERLAY_PERMISSION = REQUEST_CODE_ASK_WRITE_SETTINGS + 1;
    private static final int REGISTERED = 1;
    private static final int LOGIN_CLOUD = 2;
    private Handler handler;
    private String ver;
    private Landing_bean.DataBean.HousesBean housesBean;
    private UserItemBean itemBean;
    private int community_id;
    /**
     * Set to true once a cloud login has been started; onStart runs the login again while it is
     * true.
     */
    private boolean cloudLoginPending;
    @Override
    protected WeiCode_Conreacy.Presenter getPresenter() {
        return new Weicaode_Presenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_acivity;
    }

    @Override
    protected void initFragments() {
        // The handler must exist before cloudRegistration's callback posts to it, or that post
        // would hit a null field.
        initHandler();
    }

    /**
     * Handles the cloud intercom registration result and the cloud login result.
     */
    public void initHandler() {
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what){
                    case REGISTERED:
                        // Only 10000 and 10014 are logged as success or already registered; any
                        // other non-null code is silently ignored.
                        if(retCode != null){
                            switch (retCode){
                                case "10000":
                                case "10014":
                                    Logger.i(retCode.equals("10014")?"云对讲已注册":"云对讲注册成功");
                                    break;
                            }
                        }else{
                            Logger.i("云对讲出错");
                        }
                        // The login runs whatever the registration outcome was, including the null
                        // case.
                        LoginCloudServerManage();

                        break;
                    case LOGIN_CLOUD:
                        // A login re-run from onStart can report after the first one already
                        // navigated; open MainActivity only once.
                        if (isFinishing()) {
                            break;
                        }

                        // LOGIN_CLOUD is sent on both login success and login failure, so
                        // MainActivity opens in either case.
                        Intent name = new Intent(Start_acivity.this, MainActivity.class);
                        startActivity(name);
                        finish();

                        break;
                }
            }};
    }

    @Override
    protected void initView() {
        // Tells the push SDK that the app has started before any navigation happens.
        PushAgent mPushAgent = PushAgent.getInstance(context);
        mPushAgent.onAppStart();
        checkGo();
    }
    private void checkGo() {
        //判断程序与第几次运行
        final SharedPreferences prefs = getSharedPreferences("jame", MODE_PRIVATE);
        // Defaults to true when the key is absent, so a fresh install takes the guide path.
        boolean isFirstRun = prefs.getBoolean("isFirst", true);
        if (isFirstRun){
            //第一次
            new Handler().postDelayed(
                    () -> {
                        startActivity(new Intent(this, Guide_acivity.class));
                        SharedPreferences.Editor edit = prefs.edit();
                        edit.putBoolean("isFirst", false).apply();
                        finish();
                    }, 3000);

        } else {

            List<UserItemBean> query = DBUtils.query();
            //已经登录过
            if(query.size() > 0){
                // Leaves itemBean pointing at the last record; with three rows it ends as the
                // element at index 2.
                for (int i = 0; i <query.size();i++ ){
                    itemBean = query.get(i);
                }
                ver = itemBean.verification;
                // A record without saved login JSON is treated as logged out and sent to the login
                // screen.
                if (TextUtils.isEmpty(ver)){
                    startActivity(new Intent(this, login_acivity.class));
                    finish();
                }else {
                    // The stored verification string is the login response JSON. Its ticket,
                    // token, id, phone and WeChat-bind flag fill Constant, and the phone is used
                    // below for cloud registration.
                    Landing_bean landing_bean = new Gson().fromJson(ver, Landing_bean.class);
                    Constant.ticket = landing_bean.getData().getTicket();
                    LogUtils.w("ticket:    "+Constant.ticket);
                    Constant.login =  landing_bean.getData();
                    List<Landing_bean.DataBean.HousesBean> houses = landing_bean.getData().getHouses();
                    String avatar =  landing_bean.getData().getAvatar();
                    String phone = landing_bean.getData().getPhone();
                    String nick = landing_bean.getData().getNick();
                    SpUtil.setParam("nick1",nick);
                    SpUtil.setParam("avatar",avatar);
                    SpUtil.setParam("phone",phone);
                    Constant.isWx = landing_bean.getData().getIs_bind_wx();
                    Constant.token = landing_bean.getData().getToken();
                    Constant.name_id = String.valueOf(landing_bean.getData().getId());
                    Constant.phone = landing_bean.getData().getPhone();
                    SharedPreferences   sharedPreferences= getSharedPreferences("tou", MODE_PRIVATE);
                    SharedPreferences.Editor  editor = sharedPreferences.edit();

                    editor.putString("nick",nick);
                    editor.putString("avatar",avatar);
                    // commit writes synchronously, so nick and avatar are stored before the
                    // activity moves on.
                    editor.commit();

                    // Assumes getHouses returns a non-null list; an empty list leaves houre_id and
                    // comm_id unset.
                    if(houses.size() > 0 ){
                        Constant.housesBeans = houses;
                        // Every pass rewrites house and community ids from index 0, while
                        // housesBean ends as the last house with a gateway. For houses [A without
                        // gateway, B with gateway], housesBean is B and the ids come from A.
                        for (int i = 0; i< houses.size();i++ ){
                            if(houses.get(i).getGateway() != null){
                                housesBean = houses.get(i);
                            }
                            Constant.houre_id = ""+houses.get(0).getHouse_id();
                            community_id = houses.get(0).getCommunity_id();
                        }
                        // If houses was empty, this is skipped and community_id keeps its field
                        // default.
                        Constant.comm_id = String.valueOf(community_id);
                        Log.e("community_id",""+community_id);
                    }
                    // checkCallingOrSelfPermission returns PERMISSION_GRANTED or PERMISSION_DENIED
                    // for this process.
                    int res = context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE);
                    Log.e("Tab",""+res);
                    // Without READ_PHONE_STATE the cloud register and login steps are skipped.
                    if (res == PackageManager.PERMISSION_DENIED) {
                        startActivity(new Intent(this, MainActivity.class));
                        Log.e("Tab","无注册");
                        finish();
                    }else {
                        cloudRegistration();
                        Log.e("Tab","注册");
                    }
                }
            }else {
                startActivity(new Intent(this, login_acivity.class));
                finish();
            }

        }
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Paired with onStop: a login result that arrives while stopped is not delivered here, so
        // a started cloud login is checked or run again on return.
        CloudServerManage.getInstance().setiCloudServerStateListener(this);
        // Runs the login again, or if it already succeeded, sends LOGIN_CLOUD straight away.
        if (cloudLoginPending) {
            LoginCloudServerManage();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // 　注销状态监听
        CloudServerManage.getInstance().removeiCloudServerStateListener(this);
    }

    private void cloudRegistration(){
        // The phone is prefixed with 86 for both register and login; a null result leaves retCode
        // null.
        CloudServerRequest.registerNoVerificationCode("86"+ Constant.phone, "smartcommunity", (flag, ret) -> {
            if(ret != null){
                retCode = ret.getResultCode();
            }
            handler.sendEmptyMessage(REGISTERED);
        });
    }

    private void LoginCloudServerManage() {
        // Set before the thread starts, so a stop that happens before the result arrives still
        // triggers a retry in onStart.
        cloudLoginPending = true;
        new Thread(() -> {
            //通过CloudServerManage.SERVER_LOGIN_SUCCESS判断是否登录成功
            if (CloudServerManage.getInstance().getLogInState() != CloudServerManage.SERVER_LOGIN_SUCCESS) {
                Log.i(TAG, "云服务器未正在登录");
                CloudServerManage.getInstance().login("86"+ Constant.phone, "smartcommunity");
            } else {
                Log.i(TAG, "云服务器已登录");
                handler.sendEmptyMessage(LOGIN_CLOUD);
            }
        }).start();
    }
    private void doPermission() {
        // When every permission in Constant.permissions is already held, it goes straight to
        // checkGo. Otherwise it asks with request code 0, and the answer comes back through
        // onPermissionsGranted or onPermissionsDenied.
        if (PermissionManager.checkPermission(this, Constant.permissions)) {
            checkGo();
        } else {
            PermissionManager.requestPermission(this,
                    this.getResources().getString(R.string.permission_tip),
                    0, Constant.permissions);
        }
    }
    private void creatNotificationChannel() {
        //android 8.0以上需要特殊处理
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // CHANNEL_ID和CHANNEL_NAME是自己定
            NotificationChannel channel = mNotificationManager.getNotificationChannel("cloud");
            // The channel is created only when none with the id cloud exists, so repeated calls do
            // not replace the user's channel settings.
            if (channel == null) {
                channel = new NotificationChannel("cloud", "cloud channel", NotificationManager.IMPORTANCE_HIGH);
                channel.setDescription(this.getResources().getString(R.string.app_name));
                channel.setShowBadge(true);
                mNotificationManager.createNotificationChannel(channel);
            }
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted and
        // onPermissionsDenied with the split lists.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults,
                this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.d(TAG, "onPermissionsGranted-->" + requestCode + " " + perms.size());
        // Continues only when this batch granted exactly as many permissions as requested; a
        // partial grant does nothing here.
        if (perms.size() == Constant.permissions.length) {
            checkGo();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Log.d(TAG, "onPermissionsDenied-->" + requestCode + " " + perms.size());
        // When a permission was denied with do-not-ask-again, the user is sent to the app settings
        // screen; the result is handled in onActivityResult.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_ASK_WRITE_SETTINGS:
                // If overlays are still not allowed, a toast is shown and the overlay settings
                // screen opens with code 11111. If they are allowed, startup continues.
                if (!Settings.canDrawOverlays(this)) {
                    Toast.makeText(this, "app can not DrawOverlays", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + getPackageName()));
                    this.startActivityForResult(intent, REQUEST_CODE_OVERLAY_PERMISSION);
                } else {
                    checkGo();
                }
                break;
            // Falls through to the next case, so coming back from overlay settings runs checkGo
            // whether or not the permission was granted.
            case REQUEST_CODE_OVERLAY_PERMISSION:

            // Coming back with 16061 also runs the whole startup check again.
            case 16061:
                checkGo();
                break;
            default:
        }
    }

    @Override
    public void onLoginState(int i, String s) {
        // Only success and failure states post LOGIN_CLOUD; any other state value is ignored.
        if (i == CloudServerManage.SERVER_LOGIN_SUCCESS) {
            //登录成功
            Log.i(TAG, "云服务器登录成功");
            handler.sendEmptyMessage(LOGIN_CLOUD);
        } else if (i == CloudServerManage.SERVER_LOGIN_FAIL) {
            //登录失败
            Log.e(TAG, "云登录失败");
            handler.sendEmptyMessage(LOGIN_CLOUD);
        }
    }

    /**
     * These presenter callbacks are empty, so nothing from the presenter changes this screen.
     */
    @Override
    public void getdata_landing(Landing_bean data) {

    }

    @Override
    public void getdata_Verification(Verification_bean data) {

    }

    @Override
    public void getdata_Commonality(Commonality_bean data) {

    }

    @Override
    public void getdata_neighbourhood(Neighbourhood_bean data) {

    }

    @Override
    public void showError(String errorMsg) {

    }
}
