/*
 * Serves as the app's main tabbed screen. It keeps five tab pages (native fragments and two
 * Flutter pages) in one FrameLayout and switches between them by hiding and showing. During setup
 * it sends the user token to Flutter and fires several signed form requests through the presenter.
 * The presenter then calls back into the getdata_* and related methods, which store results in
 * Constant, SharedPreferences, SpUtil or the chat user database. When the server reports chat as
 * open, it logs into the EMClient chat, installs a message listener and pushes a 0/1 unread flag
 * to Flutter through FlutterBoost. It also serves as the intercom view, opening RingActivity for
 * incoming calls, and prepares iFlytek speech recognition whose partial results are sent to
 * Flutter.
 */
package com.telrevik.smartcommunity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.com.oblenex.star.cloudtalk.general.cloud.talkback.TalkBackEvent;

import com.alibaba.fastjson.JSON;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.app.MyApp;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.bean.Commonality_bean;
import com.telrevik.smartcommunity.bean.MyHoure_bean;
import com.telrevik.smartcommunity.bean.MyinfoBean;
import com.telrevik.smartcommunity.bean.Neighbourhood_bean;
import com.telrevik.smartcommunity.bean.RepairType_bean;
import com.telrevik.smartcommunity.bean.Version_bean;
import com.telrevik.smartcommunity.eventbus.EventbusMessage;
import com.telrevik.smartcommunity.interfaces.contract.Dect_Contract;
import com.telrevik.smartcommunity.page.acivity_page.fragment.Activity_Fragment;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.RingActivity;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.bean.UserInfo;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.constant.AppMessage;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.db.UserInfoDBManager;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.presenter.ITalkbackView;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.presenter.TalkBackPresenter;
import com.telrevik.smartcommunity.page.home_page.fragment.Home_Fragment;
import com.telrevik.smartcommunity.page.my_page.fragment.My_Fragment;
import com.telrevik.smartcommunity.page.neighborhood.chat.ConversationFragment;
import com.telrevik.smartcommunity.presenter.Dect_presenter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;
import com.telrevik.smartcommunity.utils.JsonParser;
import com.telrevik.smartcommunity.utils.LogUtils;
import com.telrevik.smartcommunity.utils.SpUtil;
import com.telrevik.smartcommunity.utils.SystemUtils;
import com.google.LibAPI;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.db.DBUtils;
import com.hyphenate.easeui.db.HuanXinBean;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.containers.FlutterFragment;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.iflytek.cloud.util.ResourceUtil;
import com.iflytek.cloud.util.ResourceUtil.RESOURCE_TYPE;
import com.orhanobut.logger.Logger;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.view.FlutterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * Implements both the presenter's view contract and ITalkbackView, so replies to network requests
 * and intercom events both arrive on this one activity.
 */
public class MainActivity extends BaseActivity<Dect_Contract.View, Dect_Contract.Presenter> implements Dect_Contract.View, ITalkbackView {

    /**
     * Log tag used by the speech recognition callbacks below.
     */
    private static String TAG = "IatDemo";
    @BindView(R.id.Tab)
    TabLayout Tab;

    @BindView(R.id.fl)
    FrameLayout fl;


    Home_Fragment home_fragment;

    private My_Fragment my_fragment;

    private ConversationFragment conversationFragment;

    private Activity_Fragment activity_fragment;


    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Flutter page for tab 2, built in initView with the route "yh_root".
     */
    private FlutterFragment mFragment;
    private BasicMessageChannel mBasicMessageChannel;
    private FlutterView flutterView;
    /**
     * Flutter page for tab 1, built with the route "ngUser"; initView adds it to the container at
     * start-up together with home_fragment.
     */
    private FlutterFragment mallIndexPage;
    /**
     * Opened in initFragments and committed in initView; it is used only for the first adds, and
     * tab switches open their own transactions in replaceFragment.
     */
    private FragmentTransaction transaction;
    private FragmentManager manager;
    /**
     * Conversation list that refreshUIWithMessage refreshes when messages arrive; while it is
     * null, no refresh happens.
     */
    private EaseConversationListFragment conversa;
    /**
     * Receives cloud intercom login results; created in initHandler.
     */
    private Handler handler;
    /**
     * Current chat listener, kept so it can be removed before a replacement is added and again in
     * onDestroy.
     */
    private EMMessageListener messageListener;

    /**
     * Intent extra key; a new intent carrying true under it makes onNewIntent finish this
     * activity.
     */
    public static final String TAG_EXIT = "exit";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {

        // Each request signs exactly the fields it sends, apart from the sign itself, so the map
        // given to getSign must match the form fields; requests without parameters sign an empty
        // map.
        String sign = ASCIIUtils.getSign(new HashMap<String, String>());
        FormBody requestBody = new FormBody.Builder()
                .add("sign", sign)
                .build();
        // The reply arrives in getdata_My, which stores the first house's building and housekeeper
        // phone.
        mPresenter.getData_My(requestBody);


        Map<String, String> data = new HashMap<>();
        data.put("community_id", Constant.comm_id + "");
        String sign1 = ASCIIUtils.getSign(data);
        FormBody requestBody1 = new FormBody.Builder()
                .add("community_id", Constant.comm_id + "")
                .add("sign", sign1)
                .build();
        // getRepairType flattens the returned repair types into Constant.childrenBeanLists.
        mPresenter.getRepairType(requestBody1);



        //故障报修
        Map<String, String> data3 = new HashMap<>();
        data3.put("type", "resident_repair");
        String sign3 = ASCIIUtils.getSign(data3);
        FormBody requestBody3 = new FormBody.Builder()
                .add("type", "resident_repair")
                .add("sign", sign3)
                .build();

        LogUtils.w("数据" + "--" + sign3);

        // getdata_Commonality copies the returned repair time into Constant.
        mPresenter.getData_Commonality(requestBody3);


        //邻居数据
        String sign2 = ASCIIUtils.getSign(new HashMap<String, String>());
        FormBody requestBody2 = new FormBody.Builder()
                .add("sign", sign2)
                .build();
        // getdata_neighbourhood writes each returned neighbour into the chat user database.
        mPresenter.getData_neighbourhood(requestBody2);

        //获取版本号
        Map<String, String> upgrade = new HashMap<>();
        upgrade.put("system", "1");
        String signupgrade = ASCIIUtils.getSign(upgrade);
        FormBody requestBodyupgrade = new FormBody.Builder()
                .add("system", "1")
                .add("sign", signupgrade)
                .build();
        // getUpdateAppVersions compares the returned version number with the installed version
        // code.
        mPresenter.getUpdateAppVersions(requestBodyupgrade);


        //设备推送
        SharedPreferences mSharedPreferences = getSharedPreferences("Umeng", Context.MODE_PRIVATE);
        // Falls back to an empty string when no token was stored; an empty token is still sent,
        // since only the user id is checked below.
        String deviceToken = mSharedPreferences.getString("deviceToken", "");
        LogUtils.w(deviceToken);
        String uid = Constant.name_id;
        // The device token is registered only when a user id is known.
        if (!TextUtils.isEmpty(uid)) {
            Map<String, String> deviceToken_upgrade = new HashMap<>();
            deviceToken_upgrade.put("type", "1");
            deviceToken_upgrade.put("uid", uid);
            deviceToken_upgrade.put("device_token", deviceToken);
            String signdeviceToken = ASCIIUtils.getSign(deviceToken_upgrade);
            FormBody requestBodydeviceToken = new FormBody.Builder()
                    .add("type", "1")
                    .add("uid", uid)
                    .add("device_token", deviceToken)
                    .add("sign", signdeviceToken)
                    .build();
            mPresenter.getDeviceToken(requestBodydeviceToken);

        }

        //查询环信是否开通
        String signmyinfo = ASCIIUtils.getSign(new HashMap<String, String>());
        FormBody requestBodymyinfo = new FormBody.Builder()
                .add("sign", signmyinfo)
                .build();
        // getdata_myinfo uses is_open from this reply to decide whether to log in to chat.
        mPresenter.getdata_myinfo(requestBodymyinfo);


    }


    @Override
    protected Dect_Contract.Presenter getPresenter() {
        return new Dect_presenter();
    }



    /**
     * Sticky, so the most recent message posted before registration in initView is still delivered
     * once this object registers. Type 14 selects tab 3, which fires the tab listener and shows
     * activity_fragment; type 16 closes the screen; other types are ignored here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventbusMessage messageEvent) {
        if (messageEvent.getType() == 14) {
            Tab.getTabAt(3).select();
        } else if (messageEvent.getType() == 16) {
            finish();
        }

    }

    @Override
    protected void initView() {
        // Both Flutter pages are created up front so the tab listener can add or show them later
        // by reference.
        mFragment = new FlutterFragment.NewEngineFragmentBuilder().url("yh_root").build();
        mallIndexPage = new FlutterFragment.NewEngineFragmentBuilder().url("ngUser").build();
        home_fragment = new Home_Fragment();
        activity_fragment = new Activity_Fragment();
        my_fragment = new My_Fragment();
        mBasicMessageChannel = new BasicMessageChannel<>(flutterView, "messageChannel", StandardMessageCodec.INSTANCE);
        //注册订阅
        EventBus.getDefault().register(this);

        //1.初始化库
        LibAPI.InitLib();
        // Both the recognizer and its dialog report initialisation results to mInitListener.
        mIat = SpeechRecognizer.createRecognizer(this, mInitListener);
        mIatDialog = new RecognizerDialog(this, mInitListener);
        mToast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
        //初始化
        mSharedPreferences = getSharedPreferences("com.iflytek.setting", MODE_PRIVATE);


        // Relies on the transaction opened in initFragments, so initFragments must run before
        // initView or this line fails on null. Both pages are added to the same container without
        // hiding either; replaceFragment later hides everything except the page for the selected
        // tab.
        transaction.add(R.id.fl, mallIndexPage);
        transaction.add(R.id.fl, home_fragment);

        transaction.commit();
    }

    /**
     * 获取环信的未读消息数，是否有未读消息通知给flutter
     */
    private void unreadMsgCountTotal() {
        // Posted to the UI thread because it is called from the chat login callback. It sends only
        // a flag, not the count: 5 unread messages send messageCount 1, and none sends 0.
        runOnUiThread(() -> {
            int unreadMsgCount = getUnreadMsgCountTotal();
            int okunreadMsgCount = unreadMsgCount == 0 ? 0 : 1;
            Map<String, Integer> map = new HashMap<>();
            map.put("messageCount", okunreadMsgCount);
            LogUtils.w(map.toString());
            FlutterBoost.instance().channel().sendEvent("message", map);
        });
    }

    @Override
    protected void initFragments() {

        // The token goes to Flutter before the tabs and pages are set up.
        inittoken();

        initHandler();

        manager = getSupportFragmentManager();
        // Left open on purpose; initView adds the first pages to this transaction and commits it.
        transaction = manager.beginTransaction();
        // This order fixes the positions used by onTabSelected and by the EventBus handler: 0
        // home, 1 neighbours, 2 life, 3 activities, 4 mine.
        Tab.addTab(Tab.newTab().setText("首页").setIcon(R.drawable.hone));
        Tab.addTab(Tab.newTab().setText("邻里").setIcon(R.drawable.linli2));
        Tab.addTab(Tab.newTab().setText("悦生活").setIcon(R.drawable.yuekehui));
        Tab.addTab(Tab.newTab().setText("活动").setIcon(R.drawable.huodong));
        Tab.addTab(Tab.newTab().setText("我的").setIcon(R.drawable.my));
        // A zero-height indicator hides the underline under the selected tab.
        Tab.setSelectedTabIndicatorHeight(0);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
        // Only shows a toast naming the new orientation; nothing is rebuilt here.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) { // 横屏
            Toast.makeText(this, "landscape", Toast.LENGTH_SHORT).show();
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) { // 竖屏
            Toast.makeText(this, "portrait", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 初始化消息监听
     */
    private void initaddMessageListener() {
        // Removes the previous listener first, so a second login does not leave two listeners that
        // would each refresh the list and send the Flutter event.
        if (messageListener != null) {
            EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        }
        messageListener = new EMMessageListener() {

            // Moves to the UI thread before refreshing the conversation list and sending the same
            // 0/1 unread flag as unreadMsgCountTotal.
            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                //收到消息
                runOnUiThread(() -> {
                    //刷新聊天消息
                    refreshUIWithMessage();
                    int unreadMsgCount = getUnreadMsgCountTotal();
                    int okunreadMsgCount = unreadMsgCount == 0 ? 0 : 1;
                    Map<String, Integer> map = new HashMap<>();
                    map.put("messageCount", okunreadMsgCount);
                    LogUtils.w(map.toString());
                    FlutterBoost.instance().channel().sendEvent("message", map);
                });
            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> messages) {
                //收到透传消息
            }

            @Override
            public void onMessageRead(List<EMMessage> messages) {
                //收到已读回执
            }

            @Override
            public void onMessageDelivered(List<EMMessage> message) {
                //收到已送达回执
            }

            @Override
            public void onMessageRecalled(List<EMMessage> messages) {
                //消息被撤回
            }

            @Override
            public void onMessageChanged(EMMessage message, Object change) {
                //消息状态变动
            }
        };
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    private void refreshUIWithMessage() {
        // Posted to the UI thread; nothing happens until conversa has been set.
        runOnUiThread(() -> {
            // 会话列表存在时刷新此页面
            if (conversa != null) {
                conversa.refresh();
            }
        });

    }

    /**
     * flutter 传过去tooken
     */
    private void inittoken() {
        // Reads the current token, ticket and phone from Constant and sends them to Flutter as the
        // event "usertoken" under those three keys.
        String tooken = Constant.token;
        Map<String, String> map = new HashMap<>();
        map.put("token", tooken);
        map.put("ticket", Constant.ticket);
        map.put("phone", Constant.phone);
        LogUtils.w("usertoken -> flutter");
        FlutterBoost.instance().channel().sendEvent("usertoken", map);
    }

    @Override
    protected void initListener() {
        /**
         * 对话
         */
        conversationFragment = new ConversationFragment();

        // Each selection shows the page for that position; position 1 is the "ngUser" Flutter page
        // and position 2 is the "yh_root" one. Unselect and reselect do nothing.
        Tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();//首页 0 邻里1 悦生活 2 活动 3 我的 4
                if (position == 0) {
                    replaceFragment(manager, home_fragment, R.id.fl);
                } else if (position == 1) {
                    replaceFragment(manager, mallIndexPage, R.id.fl);
                } else if (position == 2) {
                    replaceFragment(manager, mFragment, R.id.fl);
                } else if (position == 3) {
                    replaceFragment(manager, activity_fragment, R.id.fl);
                } else if (position == 4) {
                    replaceFragment(manager, my_fragment, R.id.fl);

                }
            }


            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Hides every fragment the manager holds, then adds the target the first time or shows it
     * afterwards, all in one commit, so pages keep their state between switches. Example: on home,
     * choosing tab 4 hides home and adds my_fragment; returning to tab 0 hides my_fragment and
     * shows home again.
     */
    public static void replaceFragment(FragmentManager manager, Fragment fragment, int id) {
        List<Fragment> fragments = manager.getFragments();
        FragmentTransaction add = manager.beginTransaction();
        for (Fragment fragment1 : fragments) {
            add.hide(fragment1);
        }
        // The isAdded check stops the same fragment from being added twice, which FragmentManager
        // rejects with an IllegalStateException.
        if (!fragment.isAdded()) {
            add.add(id, fragment).commit();
        } else {
            add.show(fragment).commit();
        }
    }

    /**
     * 设置听写参数
     */
    private void setParam() {
        // Clears earlier parameters by passing null to PARAMS, then sets the engine and JSON
        // results. Local asset resources are set only for the local engine, which is skipped here
        // because mEngineType is "cloud". The start and end silence limits and the punctuation
        // setting come from mSharedPreferences, with defaults "4000", "1000" and "0" (no
        // punctuation).
        Log.e("Ima", "params");
        mIat.setParameter(SpeechConstant.PARAMS, null);
        // 设置听写引擎
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, mEngineType);
        // 设置返回结果格式
        mIat.setParameter(SpeechConstant.RESULT_TYPE, "json");
        if (mEngineType.equals(SpeechConstant.TYPE_LOCAL)) {
            // 设置本地识别资源
            mIat.setParameter(ResourceUtil.ASR_RES_PATH, getResourcePath());
        }
        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter(SpeechConstant.VAD_BOS, mSharedPreferences.getString("iat_vadbos_preference", "4000"));
        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter(SpeechConstant.VAD_EOS, mSharedPreferences.getString("iat_vadeos_preference", "1000"));
        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter(SpeechConstant.ASR_PTT, mSharedPreferences.getString("iat_punc_preference", "0"));
        // 设置音频保存路径，保存音频格式支持pcm、wav，设置路径为sd卡请注意WRITE_EXTERNAL_STORAGE权限
        mIat.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        // The recording is written as a wav file under msc on external storage, which needs
        // WRITE_EXTERNAL_STORAGE.
        mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH, Environment.getExternalStorageDirectory() + "/msc/iat.wav");
    }

    int ret = 0; // 函数调用返回值
    private Toast mToast;

    private SharedPreferences mSharedPreferences;
    private SpeechRecognizer mIat;

    private RecognizerDialog mIatDialog;
    /**
     * LinkedHashMap keeps results in insertion order.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();
    /**
     * Compared with SpeechConstant.TYPE_LOCAL in setParam to decide whether local resources are
     * needed.
     */
    private String mEngineType = "cloud";
    private TextView txt;

    /**
     * 资源文件路径
     */
    private String getResourcePath() {
        // Returns the common resource path and the sms_16k resource path joined by ";", in that
        // order.
        StringBuffer tempBuffer = new StringBuffer();
        // 识别通用资源
        tempBuffer.append(ResourceUtil.generateResourcePath(this, RESOURCE_TYPE.assets, "iat/common.jet"));
        tempBuffer.append(";");
        tempBuffer.append(ResourceUtil.generateResourcePath(this, RESOURCE_TYPE.assets, "iat/sms_16k.jet"));
        return tempBuffer.toString();
    }


    /**
     * 初始化监听器。
     */
    private InitListener mInitListener = code -> {
        // Only logs the code; a failed initialisation does not stop the rest of setup.
        LogUtils.w("SpeechRecognizer init() code = " + code);
        if (code != ErrorCode.SUCCESS) {
            LogUtils.w("初始化失败，错误码：" + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
        }
    };

    /**
     * 转写结果
     */
    private RecognizerDialogListener mRecognizerDialogListener = new RecognizerDialogListener() {
        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            Log.d(TAG, "recognizer result：" + results.getResultString());

            // Only intermediate results are forwarded; the final callback with isLast true is
            // ignored. Each partial result is parsed into text, shown in txt and sent to Flutter
            // as the event "Voice" with the text under "Context" and Constant.houre_id under
            // "HouseId".
            if (!isLast) {
                String text = JsonParser.parseIatResult(results.getResultString());
                txt.setText(text);
                String houseId = Constant.houre_id;
                Map<String, String> map = new HashMap<>();
                map.put("Context", text);
                map.put("HouseId", houseId);
                FlutterBoost.instance().channel().sendEvent("Voice", map);
            }


        }

        /**
         * 识别回调错误.
         */
        @Override
        public void onError(SpeechError error) {
            // Shows the error text in the shared toast.
            showTip(error.getPlainDescription(true));
        }

    };

    /**
     * Speech session callbacks; they only show tips and log, and results are not handled here.
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            // Reuses the one toast, so each volume change replaces the text instead of queueing
            // another toast.
            showTip("当前正在说话，音量大小：" + volume);
            Log.d(TAG, "返回音频数据：" + data.length);
        }

        @Override
        public void onResult(final RecognizerResult result, boolean isLast) {
        }

        @Override
        public void onEndOfSpeech() {
            // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
            showTip("结束说话");
        }

        @Override
        public void onBeginOfSpeech() {
            // 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入
            showTip("开始说话");
        }

        @Override
        public void onError(SpeechError error) {
            // Tips：
            // 错误码：10118(您没有说话)，可能是录音机权限被禁，需要提示用户打开应用的录音权限。
            showTip(error.getPlainDescription(true));

        }

        @Override
        public void onEvent(final int eventType, final int isLast, final int arg2, Bundle obj) {
            // Logs the "audio_url" string from the bundle only when eventType equals 20001; other
            // events are ignored.
            if (20001 == eventType) {
                String sid = obj.getString("audio_url");
                Log.d(TAG, "session id =" + sid);

            }
        }
    };


    /**
     * Reuses mToast created in initView, so it must not run before initView. Posting to the UI
     * thread lets recognizer callbacks call it from any thread.
     */
    private void showTip(final String str) {
        runOnUiThread(() -> {
                    mToast.setText(str);
                    mToast.show();
                }
        );

    }

    /**
     * 云对讲监听
     */
    @Override
    protected void onStart() {
        // Registers on every start so that TalkBackPresenter delivers intercom events to this
        // instance.
        super.onStart();
        //设置监听
        TalkBackPresenter.getInstance().setTalkbackView(this);

    }

    /**
     * 获取登录结果处理
     */
    public void initHandler() {
        // what 0 means the intercom login succeeded: the user is stored with the current phone and
        // a fixed token, an insert failure is only printed, and a success toast follows. what 1
        // means it failed: obj holds the response string and a failure toast is shown. Other codes
        // are ignored.
        handler = new Handler() {
            @Override
            public void handleMessage(android.os.Message msg) {
                String disS = getResources().getString(R.string.msg_login_failed);
                switch (msg.what) {
                    case 0: {
                        UserInfo user = new UserInfo();
                        user.setPhoneNo(Constant.phone);
                        user.setToken("smartcommunity");
                        try {
                            UserInfoDBManager.getInstance().insert(user);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Toast.makeText(MainActivity.this, "云对讲登录成功", Toast.LENGTH_SHORT).show();
                    }
                    break;

                    case 1: {
                        String response = (String) msg.obj;
                        disS = AppMessage.getInstance().getMessage(response, getResources().getString(R.string.msg_login_failed));
                        Toast.makeText(MainActivity.this, "云对讲登录失败", Toast.LENGTH_SHORT).show();
                    }
                    break;

                    default:
                        break;
                }
            }
        };

    }


    /**
     * 常用数据
     *
     * @param datacommonality
     */
    @Override
    public void getdata_Commonality(Commonality_bean datacommonality) {
        // Only status 0 updates Constant.repair_time; any other status keeps the previous value.
        if (datacommonality != null) {
            LogUtils.w("数据来了" + new Gson().toJson(datacommonality));
            int status = datacommonality.getStatus();
            if (status == 0) {
                Constant.repair_time = datacommonality.getData().getRepair_time();
            }
        }
    }

    /**
     * 邻居数据
     *
     * @param datacommonality
     */
    @Override
    public void getdata_neighbourhood(Neighbourhood_bean datacommonality) {
        if (datacommonality != null) {

            int status = datacommonality.getStatus();
            if (status == 0) {
                //邻居数据
                List<Neighbourhood_bean.DataBean> data = datacommonality.getData();
                // Inserts each neighbour's username as phone, plus avatar and nick, into the chat
                // user database one by one.
                for (int i = 0; i < data.size(); i++) {
                    String username = datacommonality.getData().get(i).getUsername();
                    String avatar = datacommonality.getData().get(i).getAvatar();
                    String nick = (String) datacommonality.getData().get(i).getNick();
                    HuanXinBean huanXinBean = new HuanXinBean();
                    huanXinBean.phone = username;
                    huanXinBean.userheand = avatar;
                    huanXinBean.usernick = nick;
                    DBUtils.HuanXininsert(huanXinBean);
                }
                // Posted only after all inserts, so type-3 subscribers refresh against the
                // complete neighbour data.
                EventbusMessage mesage_username = new EventbusMessage();
                mesage_username.setType(3);
                mesage_username.setMessage("邻里刷新");
                EventBus.getDefault().post(mesage_username);

            }
        }
    }


    /**
     * 获取未读消息数
     *
     * @return 未读消息数
     */
    public int getUnreadMsgCountTotal() {
        int unreadMsgCountTotal = 0;
        int chatroomUnreadMsgCount = 0;
        // Chat room messages are taken out of the total. Example: 9 unread overall with 4 of them
        // in chat rooms returns 5.
        unreadMsgCountTotal = EMClient.getInstance().chatManager().getUnreadMessageCount();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            if (conversation.getType() == EMConversation.EMConversationType.ChatRoom)
                chatroomUnreadMsgCount = chatroomUnreadMsgCount + conversation.getUnreadMsgCount();
        }
        return unreadMsgCountTotal - chatroomUnreadMsgCount;
    }


    @Override
    public void getdata_myinfo(MyinfoBean datacommonality) {
        if (datacommonality != null) {

            int status = datacommonality.getStatus();
            if (status == 0) {
                // is_open 1 stores flag true and logs in; 0 stores false; any other value changes
                // nothing and skips the login.
                int is_open = datacommonality.getData().getIs_open();
                if (is_open == 1) {

                    SharedPreferences.Editor edit = getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                    edit.putBoolean("flag", true);
                    // commit writes synchronously, so the flag is saved before the login request
                    // starts.
                    edit.commit();

                    String phone = Constant.phone;

                    // Logs in with the user's phone as the chat user name and a fixed password.
                    EMClient.getInstance().login(phone, "smartcommunity", new EMCallBack() {//回调
                        @Override
                        public void onSuccess() {

                            LogUtils.w("成功登录环信");
                            // Groups and conversations are loaded before the listener is installed
                            // and the unread flag is sent, so the count includes stored
                            // conversations.
                            EMClient.getInstance().groupManager().loadAllGroups();
                            EMClient.getInstance().chatManager().loadAllConversations();
                            initaddMessageListener();
                            unreadMsgCountTotal();
                        }

                        @Override
                        public void onProgress(int progress, String status) {

                        }

                        @Override
                        public void onError(int code, String message) {

                            // A failed login only posts a type-7 message for other subscribers;
                            // nothing is retried here.
                            EventbusMessage mesage_onError = new EventbusMessage();
                            mesage_onError.setType(7);
                            EventBus.getDefault().post(mesage_onError);

                        }
                    });

                } else if (is_open == 0) {
                    SharedPreferences.Editor edit = getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                    edit.putBoolean("flag", false);
                    edit.commit();
                }

            }
        }
    }

    /**
     * 获取版本号
     *
     * @param versionBean
     */
    @Override
    public void getUpdateAppVersions(Version_bean versionBean) {
        Logger.d(JSON.toJSON(versionBean));
        if (versionBean != null) {
            if (versionBean.getStatus() == 0) {
                Log.i("wva", "返回内容: " + JSON.toJSONString(versionBean));

                int versionCode = SystemUtils.getVersionCode();

                // ver_num must be a plain integer string; anything else makes parseInt throw
                // NumberFormatException.
                int versionNumber = Integer.parseInt(versionBean.getData().getVer_num());
                Log.i("wva", "当前版本号: " + versionCode);
                Log.i("wva", "服务器版本号: " + versionNumber);

                // Example: installed version 11 and server "12" open the dialog; an equal or lower
                // server number shows nothing.
                if (versionNumber > versionCode) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("存在新版本，是否到商城下载 ?");
                    builder.setPositiveButton("确定", (dialog, which) -> {
                        openApplicationMarket("com.telrevik.smartcommunity");
                    });
                    builder.setNeutralButton("取消", null);
                    builder.create().show();
                }
            } else {

                Toast.makeText(context, versionBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 打开应用市场
     *
     * @param packageName
     */
    private void openApplicationMarket(String packageName) {
        try {
            String str = "market://details?id=" + packageName;
            Intent localIntent = new Intent(Intent.ACTION_VIEW);
            localIntent.setData(Uri.parse(str));
            startActivity(localIntent);

        } catch (Exception e) {
            // 打开应用商店失败 可能是没有手机没有安装应用市场
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "打开应用商店失败,请查看是否安装应用商店", Toast.LENGTH_SHORT).show();
        }
    }

    private void openLinkBySystem(String url) {
        // Opens the URL in whatever app handles ACTION_VIEW for it; there is no catch here.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }


    /**
     * 获取设备token
     *
     * @param deviceToken
     */
    @Override
    public void getDeviceToken(Neighbourhood_bean deviceToken) {
        // Only logs the outcome; no state is changed whatever the reply.
        if (deviceToken != null) {
            if (deviceToken.getStatus() == 0) {
                Logger.i("设备token保存成功");
            } else {
                Logger.i("设备token返回其他错误码:" + deviceToken.getStatus());
            }
        } else {
            Logger.i("设备token保存成功");
        }
    }

    @Override
    public void getRepairType(RepairType_bean repair_type_bean) {
        if (repair_type_bean != null) {
            if (repair_type_bean.getStatus() == 0) {
                // Collects the children of every top-level type into one list that replaces
                // Constant.childrenBeanLists. Example: two types with 3 and 2 children give a
                // 5-element list.
                List<RepairType_bean.DataBean.ChildrenBean> list = new ArrayList<>();
                List<RepairType_bean.DataBean> data = repair_type_bean.getData();
                for (int i = 0; i < data.size(); i++) {
                    list.addAll(repair_type_bean.getData().get(i).getChildren());
                }
                Constant.childrenBeanLists = list;
            }

        }

    }

    /**
     * 获取用户的房子
     *
     * @param data_My
     */
    @Override
    public void getdata_My(MyHoure_bean data_My) {
        if (data_My != null) {
            if (data_My.getStatus() == 0) {

                List<MyHoure_bean.DataBean> data = data_My.getData();

                // Only the first house entry is used; empty values are not written, so earlier
                // stored values for "bulid" and "housekeeperphone" remain.
                if (!data.isEmpty()) {
                    String housekeeperphone = data.get(0).getPhone();
                    String bulid = data.get(0).getBulid();
                    if (!TextUtils.isEmpty(bulid)) {
                        SpUtil.setParam("bulid", bulid);
                    }

                    if (!TextUtils.isEmpty(housekeeperphone)) {
                        SpUtil.setParam("housekeeperphone", housekeeperphone);
                    }

                }
            }

        }

    }


    @Override
    public void showCallInPage(TalkBackEvent event) {
        Log.e("wva", "showCallInPage");
        // dest stays "" if DEST is missing or cannot be read, and RingActivity still opens with
        // that empty value.
        String dest = "";
        try {
            dest = event.getMessage().getString("DEST");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Intent intent = new Intent(context, RingActivity.class);
        intent.putExtra("TYPE", "callin");
        intent.putExtra("DEST", dest);

        startActivity(intent);
    }

    @Override
    public void showCallOutPage(TalkBackEvent event) {
        Log.e("wva", "showCallOutPage");
    }

    @Override
    public void showRingPage(TalkBackEvent event) {
        Log.e("wva", "showRingPage");
    }

    @Override
    public void showHandupPage(TalkBackEvent event) {
        Log.e("wva", "showHandupPage");
    }

    @Override
    public void showMonitorPage(TalkBackEvent event) {
        Log.e("wva", "显示监控画面");
    }

    @Override
    public void showCountDown(TalkBackEvent event) {
        Log.e("wva", "showCountDown");
        String name = MyApp.getCurrentActivityName();
        // Skipped when the ring screen is already the current activity, so a countdown event does
        // not open a second RingActivity.
        if (!name.equals("talkback.RingActivity")) {
            String dest = "";
            try {
                dest = event.getMessage().getString("DEST");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Intent intent = new Intent(context, RingActivity.class);
            intent.putExtra("TYPE", "callin");
            intent.putExtra("DEST", dest);

            startActivity(intent);
        }
    }

    @Override
    public void showTalkPage(TalkBackEvent event) {
        Log.e("wva", "showTalkPage");
    }

    @Override
    public void showUnlockPage(TalkBackEvent event) {
        Log.e("wva", "showUnlockPage");
    }

    @Override
    public void showNewCallPage(TalkBackEvent event) {
        Log.e("wva", "showNewCallPage");
    }

    @Override
    public void showNewCallHandUpPage(TalkBackEvent event) {
        Log.e("wva", "showNewCallHandUpPage");
    }

    @Override
    public void showRadioPage(TalkBackEvent event) {
        Log.e("wva", "showRadioPage");
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        Log.e("wva", "onPointerCaptureChanged");
    }

    @Override
    public void showError(String error) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes setup in reverse: releases the library initialised in initView, removes and
        // clears the chat listener, and unregisters from EventBus as paired with initView.
        LibAPI.UninitLib();
        if (messageListener != null) {
            EMClient.getInstance().chatManager().removeMessageListener(messageListener);
            messageListener = null;
        }
        //注销订阅者
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Finishes only when the exit extra is true; any other new intent is ignored.
        if (intent != null && intent.getBooleanExtra(TAG_EXIT, false)) {
            finish();
        }
    }
}
