/*
 * Contract with a single pair for getting a resident account. getdata_resident on the Presenter
 * takes a RequestBody, and the View method of the same name receives an Addresident_bean.
 */
package com.telrevik.smartcommunity.interfaces.contract;

import com.telrevik.smartcommunity.bean.Addresident_bean;
import com.telrevik.smartcommunity.interfaces.IBasePresenter;
import com.telrevik.smartcommunity.interfaces.IBaseView;

import okhttp3.RequestBody;

public interface Repairs_Contracy {
    interface View extends IBaseView {
        //住户账号获取
        void getdata_resident(Addresident_bean bean);

    }

    interface Presenter extends IBasePresenter<View>{
        //住户账号获取
        void getdata_resident(RequestBody body);
    }
}
