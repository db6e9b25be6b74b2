/*
 * Pairs a presenter and view for Acivity data: the presenter method takes an OkHttp RequestBody,
 * and the view declares a getdata_Acivity callback that receives an Acivity_bean.
 */
package com.telrevik.smartcommunity.interfaces.contract;

import com.telrevik.smartcommunity.bean.Acivity_bean;
import com.telrevik.smartcommunity.interfaces.IBasePresenter;
import com.telrevik.smartcommunity.interfaces.IBaseView;

import okhttp3.RequestBody;

public interface Acivity_Cintracy {

     interface Presenter extends IBasePresenter<View> {
        void getData_Acivity(RequestBody body);
 }

     interface View extends IBaseView{
        void getdata_Acivity(Acivity_bean bean);
    }


}
