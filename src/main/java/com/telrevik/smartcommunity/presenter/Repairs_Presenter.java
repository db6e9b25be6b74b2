/*
 * Fetches resident account data via getdata_resident and passes the Addresident_bean to the view's
 * getdata_resident. No repair call is made here.
 */
package com.telrevik.smartcommunity.presenter;

import com.telrevik.smartcommunity.base.BasePresenter;
import com.telrevik.smartcommunity.bean.Addresident_bean;
import com.telrevik.smartcommunity.interfaces.contract.Repairs_Contracy;
import com.telrevik.smartcommunity.utils.CommonSubscriber;
import com.telrevik.smartcommunity.utils.HttpUtils;
import com.telrevik.smartcommunity.utils.RxUtils;

import okhttp3.RequestBody;

public class Repairs_Presenter extends BasePresenter<Repairs_Contracy.View> implements Repairs_Contracy.Presenter {
    @Override
    public void getdata_resident(RequestBody body) {
        addSubscribe(HttpUtils.getMyServer().getdata_resident(body).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<Addresident_bean>(mView) {
                    @Override
                    public void onNext(Addresident_bean bean) {
                        // The bean reaches the view only when both it and mView are non-null at
                        // delivery. Errors bypass this and go to CommonSubscriber.onError.
                        if (bean != null && mView != null) {
                            mView.getdata_resident(bean);
                        }
                    }
                }));
    }
}
