/*
 * Contract for a single verification request. Presenter.getData_Verification takes a RequestBody,
 * and View.getdata_Verification receives a Verification_bean.
 */
package com.telrevik.smartcommunity.interfaces.contract;

import com.telrevik.smartcommunity.bean.Verification_bean;
import com.telrevik.smartcommunity.interfaces.IBasePresenter;
import com.telrevik.smartcommunity.interfaces.IBaseView;

import okhttp3.RequestBody;

public interface Verification_Conreacy {
    interface View extends IBaseView {
        void getdata_Verification(Verification_bean bean);


    }
    interface Presenter extends IBasePresenter<View> {
        void getData_Verification(RequestBody body);


    }
}
