/*
 * Contract for one Autonym request. The presenter method takes an OkHttp RequestBody, and the view
 * declares the matching callback that receives an Autonym_bean.
 */
package com.telrevik.smartcommunity.interfaces.contract;

import com.telrevik.smartcommunity.bean.Autonym_bean;
import com.telrevik.smartcommunity.interfaces.IBasePresenter;
import com.telrevik.smartcommunity.interfaces.IBaseView;

import okhttp3.RequestBody;

public interface Autonym_Contracy {
     interface Presenter extends IBasePresenter<View> {
        void getData_Autonym(RequestBody body);
 }

     interface View extends IBaseView{
        void getdata_Autonym(Autonym_bean bean);

    }
}
