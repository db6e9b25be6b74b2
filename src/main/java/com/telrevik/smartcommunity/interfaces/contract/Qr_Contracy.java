/*
 * Contract for one QR request. Presenter.getData_QR takes a RequestBody, and View.getdata_QR
 * receives a QR_bean.
 */
package com.telrevik.smartcommunity.interfaces.contract;

import com.telrevik.smartcommunity.bean.QR_bean;
import com.telrevik.smartcommunity.interfaces.IBasePresenter;
import com.telrevik.smartcommunity.interfaces.IBaseView;

import okhttp3.RequestBody;

public interface Qr_Contracy {
    interface View extends IBaseView {
        void getdata_QR(QR_bean bean);

    }

    interface Presenter extends IBasePresenter<View> {
        void getData_QR(RequestBody body);


    }

}
