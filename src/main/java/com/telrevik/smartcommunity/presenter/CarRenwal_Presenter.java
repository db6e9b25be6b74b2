/*
 * Sends the renewal request body to the server's getdata_renew endpoint and passes the parsed
 * CarRenewal to the view's getdata_renew.
 */
package com.telrevik.smartcommunity.presenter;

import com.telrevik.smartcommunity.base.BasePresenter;
import com.telrevik.smartcommunity.bean.CarRenewal;
import com.telrevik.smartcommunity.interfaces.contract.CarRenewalContract;
import com.telrevik.smartcommunity.utils.CommonSubscriber;
import com.telrevik.smartcommunity.utils.HttpUtils;
import com.telrevik.smartcommunity.utils.RxUtils;

import okhttp3.RequestBody;

public class CarRenwal_Presenter extends BasePresenter<CarRenewalContract.View> implements CarRenewalContract.Presenter {
    @Override
    public void getdata_renew(RequestBody requestBody) {
        // subscribeWith returns the CommonSubscriber itself, so that subscriber is what
        // addSubscribe receives. Only onNext is overridden, so errors and completion are handled
        // by CommonSubscriber's own code.
        addSubscribe(HttpUtils.getMyServer().getdata_renew(requestBody).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<CarRenewal>(mView){
                    @Override
                    public void onNext(CarRenewal carRenewal) {
                        // A null response or an absent view skips the callback entirely.
                        if (carRenewal != null && mView !=null){
                            mView.getdata_renew(carRenewal);
                            }
                    }
                }));

    }
}
