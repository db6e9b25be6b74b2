/*
 * Requests an activity's details and its sign-up. Each call posts the body through
 * HttpUtils.getMyServer() and applies RxUtils.rxScheduler(). It subscribes with a CommonSubscriber
 * built on mView and hands the result to addSubscribe. onNext passes a result on only when it is
 * non-null and a view is set.
 */
package com.telrevik.smartcommunity.presenter;

import com.telrevik.smartcommunity.base.BasePresenter;
import com.telrevik.smartcommunity.bean.AcivityWeb_bean;
import com.telrevik.smartcommunity.bean.Autonym_bean;
import com.telrevik.smartcommunity.interfaces.contract.AcivityWeb_Contracy;
import com.telrevik.smartcommunity.utils.CommonSubscriber;
import com.telrevik.smartcommunity.utils.HttpUtils;
import com.telrevik.smartcommunity.utils.RxUtils;

import okhttp3.RequestBody;

/**
 * 社区活动详情与报名
 */
public class AcivityWeb_Presenter extends BasePresenter<AcivityWeb_Contracy.View> implements AcivityWeb_Contracy.Presenter {
    @Override
    public void getData_AcivityWeb(RequestBody body) {
        addSubscribe(HttpUtils.getMyServer().getData_AcivityWeb(body).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<AcivityWeb_bean>(mView) {
                    @Override
                    public void onNext(AcivityWeb_bean acivityWeb_bean) {
                        // Skips the callback when the response is null or no view is set.
                        if (acivityWeb_bean != null && mView != null) {
                            mView.getdata_AcivityWeb(acivityWeb_bean);
                        }
                    }
                }));
    }

    @Override
    public void getData_AcivitySign(RequestBody body) {
        // The sign-up reply is parsed as Autonym_bean, the same type Autonym_Presenter uses.
        addSubscribe(HttpUtils.getMyServer().getData_AcivitySign(body).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<Autonym_bean>(mView) {
                    @Override
                    public void onNext(Autonym_bean autonym_bean) {
                        if (autonym_bean != null && mView != null) {
                            mView.getdata_AcivitySign(autonym_bean);
                        }
                    }
                }));
    }
}
