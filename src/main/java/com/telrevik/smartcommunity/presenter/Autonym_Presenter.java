/*
 * Sends the given body through HttpUtils.getMyServer().getData_Autonym and applies
 * RxUtils.rxScheduler(). The subscription is handed to addSubscribe, and a non-null reply reaches
 * the view through getdata_Autonym while a view is set.
 */
package com.telrevik.smartcommunity.presenter;

import com.telrevik.smartcommunity.base.BasePresenter;
import com.telrevik.smartcommunity.bean.Autonym_bean;
import com.telrevik.smartcommunity.interfaces.contract.Autonym_Contracy;
import com.telrevik.smartcommunity.utils.CommonSubscriber;
import com.telrevik.smartcommunity.utils.HttpUtils;
import com.telrevik.smartcommunity.utils.RxUtils;

import okhttp3.RequestBody;

public class Autonym_Presenter extends BasePresenter<Autonym_Contracy.View> implements Autonym_Contracy.Presenter {
    @Override
    public void getData_Autonym(RequestBody body) {
        addSubscribe(HttpUtils.getMyServer().getData_Autonym(body).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<Autonym_bean>(mView) {
                    @Override
                    public void onNext(Autonym_bean bean) {
                        // The same Autonym_bean type also carries the activity sign-up reply in
                        // AcivityWeb_Presenter.
                        if (bean != null && mView != null) {
                            mView.getdata_Autonym(bean);
                        }
                    }
                }));
    }
}
