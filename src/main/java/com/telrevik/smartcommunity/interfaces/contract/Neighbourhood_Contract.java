/*
 * Shows the contract pattern of this package in its smallest form. It has one Presenter request
 * taking a RequestBody for the community lookup, and one View method taking the Neighbourhood_bean
 * result.
 */
package com.telrevik.smartcommunity.interfaces.contract;

import com.telrevik.smartcommunity.bean.Neighbourhood_bean;
import com.telrevik.smartcommunity.interfaces.IBasePresenter;
import com.telrevik.smartcommunity.interfaces.IBaseView;

import okhttp3.RequestBody;

public interface Neighbourhood_Contract {
    interface View extends IBaseView {
        void getdata_neighbourhood(Neighbourhood_bean bean);
    }

    interface Presenter extends IBasePresenter<View> {
        void getData_neighbourhood(RequestBody body);
    }

}
