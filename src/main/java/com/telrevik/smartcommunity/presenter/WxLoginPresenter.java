/*
 * Sends two requests, getdata_Weicode and getdata_landing, and returns each server result to the
 * WxContract.View through wxLoginReturn and loginReturn. Both onNext handlers call the view
 * directly, without the null checks the other presenters make, so they depend on mView being set
 * when the response arrives.
 */
package com.telrevik.smartcommunity.presenter;

import android.util.Log;

import com.telrevik.smartcommunity.base.BasePresenter;
import com.telrevik.smartcommunity.bean.Landing_bean;
import com.telrevik.smartcommunity.bean.WeiCode_bean;
import com.telrevik.smartcommunity.interfaces.contract.WxContract;
import com.telrevik.smartcommunity.utils.CommonSubscriber;
import com.telrevik.smartcommunity.utils.HttpUtils;
import com.telrevik.smartcommunity.utils.RxUtils;

import okhttp3.RequestBody;

public class WxLoginPresenter extends BasePresenter<WxContract.View> implements WxContract.Presenter{

    @Override
    public void wxLogin(RequestBody weicode) {
        addSubscribe(HttpUtils.getMyServer().getdata_Weicode(weicode).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<WeiCode_bean>(mView) {
                    @Override
                    public void onNext(WeiCode_bean bean) {
                        mView.wxLoginReturn(bean);
                    }

                    // Calls super.onError first so that CommonSubscriber's own error handling
                    // still runs. It then writes the throwable's toString() to the info log under
                    // the tag "tag".
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.i("tag", "onError: "+e.toString());

                    }
                }));
    }

    /**
     * This subscriber has no onError override, so failures of the landing request are handled by
     * CommonSubscriber alone.
     */
    @Override
    public void login(RequestBody login) {
        addSubscribe(HttpUtils.getMyServer().getdata_landing(login).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<Landing_bean>(mView) {
                    @Override
                    public void onNext(Landing_bean bean) {
                        mView.loginReturn(bean);
                    }
                }));
    }
}
