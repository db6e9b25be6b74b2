/*
 * Forwards intercom actions from the screens to the SDK and passes SDK events back to the current
 * screen. The single instance registers with EventBus when it is first built, so no events reach a
 * view until getInstance has been called. Monitor, pick, hang-up, unlock and switch-to-new-call
 * each call the matching static SDK method. Incoming TalkBackEvent messages are dispatched on the
 * main thread by their EVENT_TYPE to one method of the view set through setTalkbackView.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.talkback.presenter;

import android.util.Log;

import cn.com.oblenex.star.cloudtalk.CloudTalk_Sdk;
import cn.com.oblenex.star.cloudtalk.general.cloud.talkback.CloudRemoteInfo;
import cn.com.oblenex.star.cloudtalk.general.cloud.talkback.TalkBackEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 对讲业务：调用SDK并将SDK事件分发到对讲界面
 */
public class TalkBackPresenter {
    private static volatile TalkBackPresenter talkBackPresenter;
    private final String TAG = "TalkBackPresenter";


    /**
     * The field is static, so one registered view is shared by everything that uses the presenter,
     * and setting a new view replaces the old one.
     */
    private static ITalkbackView talkbackView;
    private TalkBackPresenter(){
        EventBus.getDefault().register(this);
        talkbackView=null;
    }

    public static TalkBackPresenter getInstance() {
        // Every call takes the class lock, so the constructor and its EventBus registration run
        // only once.
        synchronized (TalkBackPresenter.class) {

            if( talkBackPresenter == null ) {
                talkBackPresenter = new TalkBackPresenter();
            }
        }
        return talkBackPresenter;
    }

    public void setTalkbackView(ITalkbackView talkbackView) {
        // A null view clears the view.
        Log.d(TAG, "setTalkbackView: "+(talkbackView == null ? "null" : talkbackView.getClass().getName()));
        // Events that arrive while this is null are dropped by onTalkbackEvent.
        TalkBackPresenter.talkbackView = talkbackView;
    }

    /**
     * 监控
     * @param remoteInfo 监控对象
     */
    public void monitor(CloudRemoteInfo remoteInfo){
        CloudTalk_Sdk.monitor(remoteInfo);
    }

    /**
     * 接通
     */
    public void pick(){
        CloudTalk_Sdk.pick();
    }

    /**
     * 挂断
     */
    public void handUp(boolean isAum,String tag){
        CloudTalk_Sdk.handUp(isAum,tag);
    }
    /**
     * 开锁
     */
    public void unlock(){
        CloudTalk_Sdk.unlock();
    }
    /**
     * 切换到新来电
     */
    public void changeToNewCall(){
        CloudTalk_Sdk.changeToNewCall();
    }

    /**
     * SDK事件主线程输出
     * 将SDK输出的业务信息，传递至UI设备的控件里面
     *
     * @param event 对讲返回消息实体类
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTalkbackEvent(TalkBackEvent event) {
        JSONObject info = event.getMessage();
        try {
            // info.get throws JSONException when the message has no EVENT_TYPE; that case is
            // caught below and only its stack trace is printed.
            String eventId = info.get("EVENT_TYPE").toString();
            Log.d(TAG, eventId);
            // Each case checks the view first, so an event that arrives with no screen set is lost
            // rather than queued.
            switch (eventId) {
                // 来电
                case "CALL_IN":
                    if (talkbackView != null)
                        talkbackView.showCallInPage(event);
                    break;
                // 新来电
                case "NEW_CALL_IN":
                    if (talkbackView != null)
                        talkbackView.showNewCallPage(event);
                    break;
                // 新来电挂断
                case "NEW_CALL_HANDUP":
                    if (talkbackView != null)
                        talkbackView.showNewCallHandUpPage(event);
                    break;
                // 振铃
                case "RINGING":
                    if (talkbackView != null)
                        talkbackView.showRingPage(event);
                    break;
                // 挂断
                case "HAND_UP":
                    if (talkbackView != null)
                        talkbackView.showHandupPage(event);
                    break;
                // 通话中
                case "TALKING":
                    if (talkbackView != null)
                        talkbackView.showTalkPage(event);
                    break;
                // 监控
                case "MONITOR":
                    if (talkbackView != null)
                        talkbackView.showMonitorPage(event);
                    break;
                // 呼入时长倒计时
                case "RING_COUNT":
                    // The ring, talk and monitor countdowns all share showCountDown, so the view
                    // has to read the event itself to tell which timer it is.
                    if (talkbackView != null)
                        talkbackView.showCountDown(event);
                    break;
                // 通话时长倒计时
                case "TALK_COUNT":
                    if (talkbackView != null)
                        talkbackView.showCountDown(event);
                    break;
                // 监控时长倒计时
                case "MONITOR_COUNT":
                    if (talkbackView != null)
                        talkbackView.showCountDown(event);
                    break;
                // 开锁
                case "UNLOCK":
                    if (talkbackView != null)
                        talkbackView.showUnlockPage(event);
                    break;
                // Any other event type is ignored.
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
