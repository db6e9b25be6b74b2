/*
 * Requests payment particulars through the server's getdetail call and passes the resulting
 * PaymentParticularsBean to the view's getdetail callback, with the subscription handed to
 * addSubscribe.
 */
package com.telrevik.smartcommunity.presenter;

import com.telrevik.smartcommunity.base.BasePresenter;
import com.telrevik.smartcommunity.bean.PaymentParticularsBean;
import com.telrevik.smartcommunity.interfaces.contract.PaymentParticularsContracy;
import com.telrevik.smartcommunity.utils.CommonSubscriber;
import com.telrevik.smartcommunity.utils.HttpUtils;
import com.telrevik.smartcommunity.utils.RxUtils;

import okhttp3.RequestBody;

public class PaymentPartcularsPresenter extends BasePresenter<PaymentParticularsContracy.View> implements PaymentParticularsContracy.Presenter {
    @Override
    public void getdetail(RequestBody paymentparticulars) {
        addSubscribe(HttpUtils.getMyServer().getdetail(paymentparticulars).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<PaymentParticularsBean>(mView) {
                    @Override
                    public void onNext(PaymentParticularsBean bean) {
                        // A null bean or a null mView at delivery time ends the callback without
                        // notifying the view.
                        if (bean == null || mView==null){
                            return;
                        }
                        mView.getdetail(bean);
                    }
                }));
    }
}
