/*
 * Requests the door-opening QR data via getData_QR and forwards the QR_bean to the view's
 * getdata_QR. A failed request reaches the view through CommonSubscriber instead.
 */
package com.telrevik.smartcommunity.presenter;

import com.telrevik.smartcommunity.base.BasePresenter;
import com.telrevik.smartcommunity.bean.QR_bean;
import com.telrevik.smartcommunity.interfaces.contract.Qr_Contracy;
import com.telrevik.smartcommunity.utils.CommonSubscriber;
import com.telrevik.smartcommunity.utils.HttpUtils;
import com.telrevik.smartcommunity.utils.RxUtils;

import okhttp3.RequestBody;

public class Qr_Presenter extends BasePresenter<Qr_Contracy.View> implements Qr_Contracy.Presenter {
    @Override
    public void getData_QR(RequestBody body) {
        // Each call starts a new request, and nothing cancels an earlier one. Two quick calls
        // leave both running, and the view may receive two beans.
        addSubscribe(HttpUtils.getMyServer().getData_QR(body).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<QR_bean>(mView) {
                    @Override
                    public void onNext(QR_bean qr_bean) {
                        // The bean is dropped when mView is null at arrival.
                        if (qr_bean != null && mView != null) {
                            mView.getdata_QR(qr_bean);
                        }
                    }
                }));
    }
}
