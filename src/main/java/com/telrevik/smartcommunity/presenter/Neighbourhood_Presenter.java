/*
 * Fetches the neighbour list with getdata_Neighbourhood and delivers the Neighbourhood_bean to the
 * view's getdata_neighbourhood.
 */
package com.telrevik.smartcommunity.presenter;

import com.telrevik.smartcommunity.base.BasePresenter;
import com.telrevik.smartcommunity.bean.Neighbourhood_bean;
import com.telrevik.smartcommunity.interfaces.contract.Neighbourhood_Contract;
import com.telrevik.smartcommunity.utils.CommonSubscriber;
import com.telrevik.smartcommunity.utils.HttpUtils;
import com.telrevik.smartcommunity.utils.RxUtils;

import okhttp3.RequestBody;

/**
 * 友邻列表
 */
public class Neighbourhood_Presenter extends BasePresenter<Neighbourhood_Contract.View> implements Neighbourhood_Contract.Presenter {
    @Override
    public void getData_neighbourhood(RequestBody body) {
        // The same server call backs Weicaode_Presenter.getData_neighbourhood, so a change to its
        // body fields affects both presenters.
        addSubscribe(HttpUtils.getMyServer().getdata_Neighbourhood(body).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<Neighbourhood_bean>(mView) {
                    @Override
                    public void onNext(Neighbourhood_bean neighbourhood_bean) {
                        // Delivery is skipped when mView is null at the moment the result arrives.
                        // Failures take the CommonSubscriber.onError path instead of this one.
                        if (neighbourhood_bean != null && mView != null) {
                            mView.getdata_neighbourhood(neighbourhood_bean);
                        }
                    }
                }));
    }
}
