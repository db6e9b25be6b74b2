/*
 * Holds three independent requests for the building picker and house binding screens. Each posts
 * its body through HttpUtils.getMyServer() and applies RxUtils.rxScheduler(). The subscription is
 * handed to addSubscribe, so the base presenter keeps it. A non-null reply reaches the callback of
 * the matching name only while a view is set. No method depends on another having run, so views
 * call only the ones they need.
 */
package com.telrevik.smartcommunity.presenter;

import com.telrevik.smartcommunity.base.BasePresenter;
import com.telrevik.smartcommunity.bean.Binding_bean;
import com.telrevik.smartcommunity.bean.SetHour_bean;
import com.telrevik.smartcommunity.bean.Verification_bean;
import com.telrevik.smartcommunity.interfaces.contract.Binding_Contracy;
import com.telrevik.smartcommunity.utils.CommonSubscriber;
import com.telrevik.smartcommunity.utils.HttpUtils;
import com.telrevik.smartcommunity.utils.RxUtils;

import okhttp3.RequestBody;

/**
 * Presenter for Binding_Contracy: the building picker screens and the house binding screen.
 */
public class Banding_Presenter extends BasePresenter<Binding_Contracy.View> implements Binding_Contracy.Presenter {
    @Override
    public void getData_SetHour(RequestBody body) {
        // Returns building and house data as a SetHour_bean, delivered to getdata_SetHour.
        addSubscribe(HttpUtils.getMyServer().getData_SetHour(body).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<SetHour_bean>(mView) {
                    @Override
                    public void onNext(SetHour_bean bean) {
                        if (bean != null && mView != null) {
                            mView.getdata_SetHour(bean);
                        }
                    }
                }));
    }

    @Override
    public void getData_Verification(RequestBody body) {
        // Same SMS code request as the forgot-password screen uses, delivered here to this
        // contract's view.
        addSubscribe(HttpUtils.getMyServer().getData_Verification(body).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<Verification_bean>(mView) {
                    @Override
                    public void onNext(Verification_bean bean) {
                        if (bean != null && mView != null) {
                            mView.getdata_Verification(bean);
                        }
                    }
                }));
    }

    @Override
    public void getData_Binding(RequestBody body) {
        // Posts the binding form and hands the Binding_bean reply to getdata_Binding. The response
        // status is left for the view to interpret.
        addSubscribe(HttpUtils.getMyServer().getData_Binding(body).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<Binding_bean>(mView) {
                    @Override
                    public void onNext(Binding_bean bean) {
                        if (bean != null && mView != null) {
                            mView.getdata_Binding(bean);
                        }
                    }
                }));
    }
}
