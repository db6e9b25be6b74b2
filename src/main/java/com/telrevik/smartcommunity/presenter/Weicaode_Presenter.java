/*
 * Runs four independent server calls for the start and login flow. Each call posts the caller's
 * body and forwards the bean to the matching WeiCode_Conreacy.View callback. The calls share no
 * state and the presenter enforces no order, so the view decides when each is made. A failure in
 * any call goes through CommonSubscriber.onError to the view's showError.
 */
package com.telrevik.smartcommunity.presenter;

import com.telrevik.smartcommunity.base.BasePresenter;
import com.telrevik.smartcommunity.bean.Commonality_bean;
import com.telrevik.smartcommunity.bean.Landing_bean;
import com.telrevik.smartcommunity.bean.Neighbourhood_bean;
import com.telrevik.smartcommunity.bean.Verification_bean;
import com.telrevik.smartcommunity.interfaces.contract.WeiCode_Conreacy;
import com.telrevik.smartcommunity.utils.CommonSubscriber;
import com.telrevik.smartcommunity.utils.HttpUtils;
import com.telrevik.smartcommunity.utils.RxUtils;

import okhttp3.RequestBody;

/**
 * Presenter of the start and login screens: SMS code, login (password or code), common data and
 * neighbours.
 */
public class Weicaode_Presenter extends BasePresenter<WeiCode_Conreacy.View> implements WeiCode_Conreacy.Presenter {
    @Override
    public void getData_Verification(RequestBody body) {
        addSubscribe(HttpUtils.getMyServer().getData_Verification(body).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<Verification_bean>(mView) {
                    @Override
                    public void onNext(Verification_bean bean) {
                        // Unlike the other presenters, every onNext here calls mView with no null
                        // check. A view therefore has to be set whenever a result can arrive.
                        mView.getdata_Verification(bean);
                    }
                }));
    }

    @Override
    public void getData_neighbourhood(RequestBody body) {
        // Reuses getdata_Neighbourhood, the call Neighbourhood_Presenter also makes.
        addSubscribe(HttpUtils.getMyServer().getdata_Neighbourhood(body).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<Neighbourhood_bean>(mView) {
                    @Override
                    public void onNext(Neighbourhood_bean bean) {
                        mView.getdata_neighbourhood(bean);
                    }
                }));
    }

    @Override
    public void getData_Commonality(RequestBody body) {
        // Reuses getdata_common, the same call as Home_Presenter.getData_Commonality.
        addSubscribe(HttpUtils.getMyServer().getdata_common(body).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<Commonality_bean>(mView) {
                    @Override
                    public void onNext(Commonality_bean bean) {
                        mView.getdata_Commonality(bean);
                    }
                }));
    }

    @Override
    public void getData_landing(RequestBody body) {
        // Both login modes post to getdata_landing, so they differ only in what the caller puts in
        // the body.
        addSubscribe(HttpUtils.getMyServer().getdata_landing(body).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<Landing_bean>(mView) {
                    @Override
                    public void onNext(Landing_bean bean) {
                        mView.getdata_landing(bean);
                    }
                }));
    }
}
