/*
 * Sets up the process when the Application is created. It stores the singleton, starts tracking
 * the foreground Activity and opens the local database. It then initializes EventBus, the cloud
 * talkback SDK, push, FlutterBoost and EaseUI, in that order. The foreground tracker keeps a short
 * class name that any code can read through getCurrentActivityName.
 */
package com.telrevik.smartcommunity.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import cn.com.oblenex.star.cloudtalk.CloudTalk_Sdk;

import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.db.DBUtils;
import com.hyphenate.easeui.db.DbHelper;
import com.idlefish.flutterboost.FlutterBoost;
import com.rensanex.eventbus.MyEventBusIndex;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.presenter.CloudTalkBackInterface;
import com.telrevik.smartcommunity.flutter.router.PageRouter;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * 应用入口：打开本地数据库、安装EventBus索引、初始化各SDK
 */
public class MyApp extends Application {
    public static final String DB_NAME = "smartcommunity.db";
    public static final int DB_VERSION = 1;

    /**
     * getInstance returns null until onCreate runs.
     */
    private static MyApp instance;
    private static String currentActivityName = "";

    public static MyApp getInstance() {
        return instance;
    }

    /**
     * 前台Activity类名的最后两段，如 "talkback.RingActivity"
     */
    public static String getCurrentActivityName() {
        return currentActivityName;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any SDK is initialized, so callbacks that reach getInstance during setup
        // see this Application.
        instance = this;
        registerActivityLifecycleCallbacks(new CurrentActivityTracker());
        //本地数据库
        DBUtils.db = new DbHelper(this, DB_NAME, null, DB_VERSION).getWritableDatabase();
        initEventBus();
        //云对讲：配置、对讲管理，踢线和Token过期时回到登录页
        CloudTalk_Sdk.init(this, new CloudTalkBackInterface());
        initPush();
        initFlutterBoost();
        //其余SDK（环信、讯飞等）在此之后初始化
        EaseUI.getInstance().init(this);
    }

    private void initEventBus() {
        try {
            // The subscriber index has to be installed before the first EventBus.getDefault()
            // call, otherwise installDefaultEventBus throws.
            EventBus.builder().addIndex(new MyEventBusIndex()).installDefaultEventBus();
        } catch (EventBusException e) {
            // 默认EventBus已安装（同一进程再次创建Application时）
        }
    }

    //友盟推送：注册成功后保存deviceToken，MainActivity读取后上报
    private void initPush() {
        PushAgent.getInstance(this).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                getSharedPreferences("Umeng", Context.MODE_PRIVATE).edit()
                        .putString("deviceToken", deviceToken).apply();
            }

            // Failures are ignored, so no deviceToken is saved and readers of the Umeng
            // preferences must handle its absence.
            @Override
            public void onFailure(String s, String s1) {
            }
        });
    }

    //Flutter页面打开原生页面时走PageRouter
    private void initFlutterBoost() {
        // exts is dropped; only context, url, urlParams and requestCode reach PageRouter.
        FlutterBoost.INativeRouter router = (context, url, urlParams, requestCode, exts) ->
                PageRouter.openPageByUrl(context, url, urlParams, requestCode);
        FlutterBoost.instance().init(new FlutterBoost.ConfigBuilder(this, router).build());
    }

    private static class CurrentActivityTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            // split takes a regex, so the dot is escaped. For example, a.b.C gives the parts a, b
            // and C and the name b.C, while a name with no dot keeps the whole class name.
            String[] parts = activity.getClass().getName().split("\\.");
            currentActivityName = parts.length < 2 ? parts[0]
                    : parts[parts.length - 2] + "." + parts[parts.length - 1];
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
