/*
 * Contract for car web detail. The presenter method takes a RequestBody, and the view's callback,
 * which has the same name, receives a DetailBean.
 */
package com.telrevik.smartcommunity.interfaces.contract;

import com.telrevik.smartcommunity.bean.DetailBean;
import com.telrevik.smartcommunity.interfaces.IBasePresenter;
import com.telrevik.smartcommunity.interfaces.IBaseView;

import okhttp3.RequestBody;

public interface CarWebs_Contracy {
     interface Presenter extends IBasePresenter<View> {
        void getdata_carweb(RequestBody body);
 }

     interface View extends IBaseView {
        void getdata_carweb(DetailBean bean);
    }


}
