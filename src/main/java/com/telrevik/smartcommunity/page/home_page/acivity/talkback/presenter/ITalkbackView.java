/*
 * Screens that show an intercom call implement these callbacks, and TalkBackPresenter invokes them
 * on the main thread with the SDK event; its ring, talk and monitor countdown events all go to
 * showCountDown.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.talkback.presenter;

import cn.com.oblenex.star.cloudtalk.general.cloud.talkback.TalkBackEvent;

/**
 * 对讲界面回调
 */
public interface ITalkbackView {

    /**
     * 倒计时
     */
    void showCountDown(TalkBackEvent talkBackEvent);

    void showRingPage(TalkBackEvent talkBackEvent);

    void showHandupPage(TalkBackEvent talkBackEvent);

    void showCallInPage(TalkBackEvent talkBackEvent);

    void showCallOutPage(TalkBackEvent talkBackEvent);

    void showTalkPage(TalkBackEvent talkBackEvent);

    void showMonitorPage(TalkBackEvent talkBackEvent);

    void showUnlockPage(TalkBackEvent talkBackEvent);

    void showNewCallPage(TalkBackEvent talkBackEvent);

    void showNewCallHandUpPage(TalkBackEvent talkBackEvent);

    void showRadioPage(TalkBackEvent talkBackEvent);
}
