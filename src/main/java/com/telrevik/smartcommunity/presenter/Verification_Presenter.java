/*
 * Asks the server for an SMS verification code via getData_Verification and passes the
 * Verification_bean to the view's getdata_Verification.
 */
package com.telrevik.smartcommunity.presenter;

import com.telrevik.smartcommunity.base.BasePresenter;
import com.telrevik.smartcommunity.bean.Verification_bean;
import com.telrevik.smartcommunity.interfaces.contract.Verification_Conreacy;
import com.telrevik.smartcommunity.utils.CommonSubscriber;
import com.telrevik.smartcommunity.utils.HttpUtils;
import com.telrevik.smartcommunity.utils.RxUtils;

import okhttp3.RequestBody;

public class Verification_Presenter extends BasePresenter<Verification_Conreacy.View> implements Verification_Conreacy.Presenter {
    @Override
    public void getData_Verification(RequestBody body) {
        // Weicaode_Presenter.getData_Verification uses the same server call but forwards its
        // result without this presenter's null checks.
        addSubscribe(HttpUtils.getMyServer().getData_Verification(body).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<Verification_bean>(mView) {
                    @Override
                    public void onNext(Verification_bean bean) {
                        // Delivery is skipped when mView is null at arrival time.
                        if (bean != null && mView != null) {
                            mView.getdata_Verification(bean);
                        }
                    }
                }));
    }
}
