/*
 * Fetches payment records through the server's getdata_PayReCOR call and passes the CarPaymentBean
 * to the view's getdata_paymenter callback, registering the subscription with addSubscribe.
 */
package com.telrevik.smartcommunity.presenter;

import com.telrevik.smartcommunity.base.BasePresenter;
import com.telrevik.smartcommunity.bean.CarPaymentBean;
import com.telrevik.smartcommunity.interfaces.contract.Payment_Contracy;
import com.telrevik.smartcommunity.utils.CommonSubscriber;
import com.telrevik.smartcommunity.utils.HttpUtils;
import com.telrevik.smartcommunity.utils.RxUtils;

import okhttp3.RequestBody;

public class Paymenter_presenter extends BasePresenter<Payment_Contracy.View> implements Payment_Contracy.Presenter {
    /**
     * The presenter method is getData_paymenter with a capital D, while the view callback it
     * reaches is getdata_paymenter.
     */
    @Override
    public void getData_paymenter(RequestBody paymentReocr) {
        addSubscribe(HttpUtils.getMyServer().getdata_PayReCOR(paymentReocr).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<CarPaymentBean>(mView) {
                    @Override
                    public void onNext(CarPaymentBean bean) {
                        // A null bean or view at delivery time means no callback is made.
                        if (bean == null || mView==null){
                            return;
                        }
                        mView.getdata_paymenter(bean);
                    }
                }));
    }
}
