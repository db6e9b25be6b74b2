/*
 * Requests information data from the server's getdata_Informationweb endpoint and hands the parsed
 * InformationWeb_bean to the view's getdata_Informationweb.
 */
package com.telrevik.smartcommunity.presenter;

import com.telrevik.smartcommunity.base.BasePresenter;
import com.telrevik.smartcommunity.bean.InformationWeb_bean;
import com.telrevik.smartcommunity.interfaces.contract.Informationweb_conreacy;
import com.telrevik.smartcommunity.utils.CommonSubscriber;
import com.telrevik.smartcommunity.utils.HttpUtils;
import com.telrevik.smartcommunity.utils.RxUtils;

import okhttp3.RequestBody;

public class Informationweb_presenter extends BasePresenter<Informationweb_conreacy.View> implements Informationweb_conreacy.Presenter {
    @Override
    public void getData_Informationweb(RequestBody requestBody) {
        // The request body is passed through unchanged, so the caller builds every parameter.
        // addSubscribe receives the subscriber because subscribeWith returns it.
        addSubscribe(HttpUtils.getMyServer().getdata_Informationweb(requestBody).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<InformationWeb_bean>(mView){
                    @Override
                    public void onNext(InformationWeb_bean informationWeb_bean) {
                        // A null bean or a missing view ends the chain silently.
                        if (informationWeb_bean != null && mView != null){
                            mView.getdata_Informationweb(informationWeb_bean);
                        }
                    }
                }));

    }
}
