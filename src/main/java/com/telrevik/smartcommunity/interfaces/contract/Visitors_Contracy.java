/*
 * Contract for a single visitor request. Presenter.getData_visitors takes a RequestBody, and
 * View.getdata_visitors receives a Visitor_bean.
 */
package com.telrevik.smartcommunity.interfaces.contract;

import com.telrevik.smartcommunity.bean.Visitor_bean;
import com.telrevik.smartcommunity.interfaces.IBasePresenter;
import com.telrevik.smartcommunity.interfaces.IBaseView;

import okhttp3.RequestBody;

public interface Visitors_Contracy {
    interface View extends IBaseView {
        void getdata_visitors(Visitor_bean bean);

    }

    interface Presenter extends IBasePresenter<View> {
        void getData_visitors(RequestBody body);


    }


}
