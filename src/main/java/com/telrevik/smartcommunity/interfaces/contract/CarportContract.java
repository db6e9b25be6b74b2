/*
 * Contract with three request and callback pairs for carports: list, create and delete. Each
 * presenter method takes an OkHttp RequestBody, and the view has one callback with the same name
 * for each method.
 */
package com.telrevik.smartcommunity.interfaces.contract;

import com.telrevik.smartcommunity.bean.CarportBean;
import com.telrevik.smartcommunity.bean.Logout_bean;
import com.telrevik.smartcommunity.interfaces.IBasePresenter;
import com.telrevik.smartcommunity.interfaces.IBaseView;

import okhttp3.RequestBody;

public interface CarportContract {
     interface Presenter extends IBasePresenter<View> {
        void getdata_Carport(RequestBody body);
        void getdata_create(RequestBody body);
        void getdata_deletecar(RequestBody body);
 }

     interface View extends IBaseView{
        void getdata_Carport(CarportBean bean);

        /**
         * The create and delete callbacks both receive a Logout_bean rather than a CarportBean, so
         * these results arrive as a different type from the listing.
         */
        void getdata_create(Logout_bean bean);

        void getdata_deletecar(Logout_bean bean);
    }
}
