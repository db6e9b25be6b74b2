/*
 * Loads the activity list. The body goes through HttpUtils.getMyServer().getData_Acivity, and
 * RxUtils.rxScheduler() is applied. The subscription is handed to addSubscribe, and a non-null
 * result reaches the view through getdata_Acivity.
 */
package com.telrevik.smartcommunity.presenter;

import com.telrevik.smartcommunity.base.BasePresenter;
import com.telrevik.smartcommunity.bean.Acivity_bean;
import com.telrevik.smartcommunity.interfaces.contract.Acivity_Cintracy;
import com.telrevik.smartcommunity.utils.CommonSubscriber;
import com.telrevik.smartcommunity.utils.HttpUtils;
import com.telrevik.smartcommunity.utils.RxUtils;

import okhttp3.RequestBody;

/**
 * 社区活动列表
 */
public class Acivity_Presenter extends BasePresenter<Acivity_Cintracy.View> implements Acivity_Cintracy.Presenter {
    @Override
    public void getData_Acivity(RequestBody body) {
        addSubscribe(HttpUtils.getMyServer().getData_Acivity(body).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<Acivity_bean>(mView) {
                    @Override
                    public void onNext(Acivity_bean acivity_bean) {
                        // Nothing is delivered when the response is null or no view is set.
                        if (acivity_bean != null && mView != null) {
                            mView.getdata_Acivity(acivity_bean);
                        }
                    }
                }));
    }
}
