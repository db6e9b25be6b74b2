/*
 * Reacts to chat-connection loss by posting the handling onto the given activity's UI thread. Only
 * two error codes are acted on. Account removal shows a toast. Login on another device forces a
 * full sign-out: chat logout, clearing the local chat databases, intercom logout, an EventBus
 * notice, clearing stored preferences, and returning to the login screen while finishing the
 * activity. The BaseActivity overrides return placeholder values.
 */
package com.telrevik.smartcommunity.page.neighborhood.chat;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import cn.com.oblenex.star.cloudtalk.general.cloud.server.CloudServerManage;

import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.eventbus.EventbusMessage;
import com.telrevik.smartcommunity.interfaces.IBasePresenter;
import com.telrevik.smartcommunity.page.login_page.login_acivity;
import com.telrevik.smartcommunity.utils.SpUtil;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.db.DBUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 自定义连接监听
 *
 */
public class MyConnectionListener extends BaseActivity implements EMConnectionListener {
    Activity context;

    public MyConnectionListener(Activity context) {
        this.context = context;
    }
    @Override
    public void onConnected() {

    }

    @Override
    public void onDisconnected(final int error) {
        // Toasts and activity changes are posted to the activity's UI thread rather than run on
        // the callback's thread.
        context.runOnUiThread(() -> {
            // Any other error code, such as a plain network drop, is ignored.
            if (error == EMError.USER_REMOVED) {
                // 显示帐号已经被移除
                Toast.makeText(context, "帐号已经被移除", Toast.LENGTH_SHORT).show();
            } else if (error == EMError.USER_LOGIN_ANOTHER_DEVICE) {
                // 显示帐号在其他设备登录
                Toast.makeText(context, "帐号在其他设备登录,被迫下线", Toast.LENGTH_SHORT).show();
                // Both callbacks only log; the sign-out continues without waiting for the result.
                EMClient.getInstance().logout(true, new EMCallBack() {

                    @Override
                    public void onSuccess() {
                        Log.e("main", "下线成功了");
                    }

                    @Override
                    public void onProgress(int progress, String status) {
                    }

                    @Override
                    public void onError(int code, String message) {
                        Log.e("main", "下线失败了！" + message);
                    }
                });
                //请空数据库


                DBUtils.deleteData();
                DBUtils.deleteDataHuanXin();
                initHuanXin();  initVisualIntercom();
                //通知人员已经下线
                EventbusMessage message = new EventbusMessage();
                message.setType(0);
                message.setType(16);
                message.setMessage("退出登录");
                EventBus.getDefault().post(message);
                // Stored preferences are cleared before the login screen opens.
                SpUtil.clean();
                Intent intent = new Intent(context, login_acivity.class);
                // The "exit" extra tells the login screen it was opened by a forced sign-out.
                intent.putExtra("exit",true);
                context.startActivity(intent);
                // The current activity is finished so Back does not return to it.
                context.finish();

            }
        });
    }
    private void initVisualIntercom(){
        CloudServerManage.getInstance().logout();
    }
    private void initHuanXin() {

        EMClient.getInstance().logout(true, new EMCallBack() {

            @Override
            public void onSuccess() {
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        // A layout id of 0 and a null presenter are placeholders for the BaseActivity contract.
        return 0;
    }

    @Override
    protected IBasePresenter getPresenter() {
        return null;
    }

    @Override
    public void showError(String errorMsg) {

    }
}
