/*
 * Contract for car renewal data. Both interfaces declare getdata_renew: the presenter's version
 * takes a RequestBody, and the view's version takes a CarRenewal bean.
 */
package com.telrevik.smartcommunity.interfaces.contract;

import com.telrevik.smartcommunity.bean.CarRenewal;
import com.telrevik.smartcommunity.interfaces.IBasePresenter;
import com.telrevik.smartcommunity.interfaces.IBaseView;

import okhttp3.RequestBody;

public interface CarRenewalContract {

     interface Presenter extends IBasePresenter<View> {
        void getdata_renew(RequestBody body);
 }

     interface View extends IBaseView{
        void getdata_renew(CarRenewal bean);

    }
}
