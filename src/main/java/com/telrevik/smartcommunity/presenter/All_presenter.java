/*
 * Serves the repair-order tabs with two requests. One returns a page of orders and the other the
 * common data. Each posts the given body through HttpUtils.getMyServer() and applies
 * RxUtils.rxScheduler(). The subscription is handed to addSubscribe, and the result is passed on
 * only when both the response and the view are non-null.
 */
package com.telrevik.smartcommunity.presenter;

import com.telrevik.smartcommunity.base.BasePresenter;
import com.telrevik.smartcommunity.bean.All_bean;
import com.telrevik.smartcommunity.bean.Commonality_bean;
import com.telrevik.smartcommunity.interfaces.contract.All_Contracy;
import com.telrevik.smartcommunity.utils.CommonSubscriber;
import com.telrevik.smartcommunity.utils.HttpUtils;
import com.telrevik.smartcommunity.utils.RxUtils;

import okhttp3.RequestBody;

/**
 * Presenter of the repair-order tabs: one page of orders by status, and the property's common data.
 */
public class All_presenter extends BasePresenter<All_Contracy.View> implements All_Contracy.Presenter {
    @Override
    public void getData_All(RequestBody body) {
        addSubscribe(HttpUtils.getMyServer().getData_All(body).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<All_bean>(mView) {
                    @Override
                    public void onNext(All_bean bean) {
                        // An early return keeps a null response, or a missing view, from reaching
                        // getdata_All.
                        if (bean == null || mView == null) {
                            return;
                        }
                        mView.getdata_All(bean);
                    }
                }));
    }

    @Override
    public void getData_Commonality(RequestBody body) {
        // The server method is named getdata_common, but its reply is delivered as
        // getdata_Commonality.
        addSubscribe(HttpUtils.getMyServer().getdata_common(body).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<Commonality_bean>(mView) {
                    @Override
                    public void onNext(Commonality_bean bean) {
                        if (bean == null || mView == null) {
                            return;
                        }
                        mView.getdata_Commonality(bean);
                    }
                }));
    }
}
