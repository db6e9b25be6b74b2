/*
 * Runs two independent server requests, getdata_WxChat and getdata_Pay. Each forwards its parsed
 * bean (a WxChat_bean or a Pay_bean) to the WxChat_Contracy.View callback of the same name once
 * the response arrives. The RequestBody passes through unchanged, and each subscription is
 * registered with addSubscribe.
 */
package com.telrevik.smartcommunity.presenter;

import com.telrevik.smartcommunity.base.BasePresenter;
import com.telrevik.smartcommunity.bean.Pay_bean;
import com.telrevik.smartcommunity.bean.WxChat_bean;
import com.telrevik.smartcommunity.interfaces.contract.WxChat_Contracy;
import com.telrevik.smartcommunity.utils.CommonSubscriber;
import com.telrevik.smartcommunity.utils.HttpUtils;
import com.telrevik.smartcommunity.utils.RxUtils;

import okhttp3.RequestBody;

public class WxChat_Preseneter extends BasePresenter<WxChat_Contracy.View> implements WxChat_Contracy.Presenter {
    @Override
    public void getData_WxChat(RequestBody myaccount) {
        addSubscribe(HttpUtils.getMyServer().getdata_WxChat(myaccount).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<WxChat_bean>(mView) {
                    @Override
                    public void onNext(WxChat_bean chat_bean) {
                        // Returns early when the bean or mView is null at delivery, so the view
                        // sees no callback for that response.
                        if (chat_bean == null || mView==null){
                            return;
                        }
                        mView.getdata_WxChat(chat_bean);
                    }
                }));
    }

    /**
     * This request is independent of getData_WxChat. Nothing here makes one wait for the other, so
     * any required ordering must come from the view.
     */
    @Override
    public void getData_Pay(RequestBody myaccount) {
        addSubscribe(HttpUtils.getMyServer().getdata_Pay(myaccount).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<Pay_bean>(mView) {
                    @Override
                    public void onNext(Pay_bean pay_bean) {
                        if (pay_bean == null || mView==null){
                            return;
                        }
                        mView.getdata_Pay(pay_bean);
                    }
                }));
    }

}
