/*
 * Contract for a single request. Presenter.getData_paymenter takes a RequestBody, and
 * View.getdata_paymenter receives a CarPaymentBean.
 */
package com.telrevik.smartcommunity.interfaces.contract;

import com.telrevik.smartcommunity.bean.CarPaymentBean;
import com.telrevik.smartcommunity.interfaces.IBasePresenter;
import com.telrevik.smartcommunity.interfaces.IBaseView;

import okhttp3.RequestBody;

public interface Payment_Contracy {
    interface View extends IBaseView {
        void getdata_paymenter(CarPaymentBean bean);

    }

    interface Presenter extends IBasePresenter<View> {
        void getData_paymenter(RequestBody body);


    }

}
