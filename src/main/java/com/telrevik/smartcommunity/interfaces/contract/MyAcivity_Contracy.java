/*
 * Pairs one request with one callback. Presenter.getData_MyAcivity takes a RequestBody, and
 * View.getdata_MyAcivity receives a MyAcivity_bean.
 */
package com.telrevik.smartcommunity.interfaces.contract;

import com.telrevik.smartcommunity.bean.MyAcivity_bean;
import com.telrevik.smartcommunity.interfaces.IBasePresenter;
import com.telrevik.smartcommunity.interfaces.IBaseView;

import okhttp3.RequestBody;

public interface MyAcivity_Contracy {
    interface View extends IBaseView {
        void getdata_MyAcivity(MyAcivity_bean bean);
    }

    interface Presenter extends IBasePresenter<View> {
        void getData_MyAcivity(RequestBody body);
    }

}
