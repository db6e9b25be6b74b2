/*
 * Requests a visitor pass through getData_visitors and forwards the Visitor_bean to the view's
 * getdata_visitors. Request failures are shown by CommonSubscriber.onError.
 */
package com.telrevik.smartcommunity.presenter;

import com.telrevik.smartcommunity.base.BasePresenter;
import com.telrevik.smartcommunity.bean.Visitor_bean;
import com.telrevik.smartcommunity.interfaces.contract.Visitors_Contracy;
import com.telrevik.smartcommunity.utils.CommonSubscriber;
import com.telrevik.smartcommunity.utils.HttpUtils;
import com.telrevik.smartcommunity.utils.RxUtils;

import okhttp3.RequestBody;

public class Visitor_Presenter extends BasePresenter<Visitors_Contracy.View> implements Visitors_Contracy.Presenter {
    @Override
    public void getData_visitors(RequestBody body) {
        // Nothing cancels an earlier request, so two quick calls deliver two beans in the order
        // the server answers.
        addSubscribe(HttpUtils.getMyServer().getData_visitors(body).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<Visitor_bean>(mView) {
                    @Override
                    public void onNext(Visitor_bean visitor_bean) {
                        // The bean is dropped if mView is null when it arrives.
                        if (visitor_bean != null && mView != null) {
                            mView.getdata_visitors(visitor_bean);
                        }
                    }
                }));
    }
}
