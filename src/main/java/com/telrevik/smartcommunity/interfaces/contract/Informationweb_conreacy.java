/*
 * Contract for information web content. The presenter method takes an OkHttp RequestBody, and the
 * view declares the matching getdata_Informationweb callback, which receives an
 * InformationWeb_bean.
 */
package com.telrevik.smartcommunity.interfaces.contract;

import com.telrevik.smartcommunity.bean.InformationWeb_bean;
import com.telrevik.smartcommunity.interfaces.IBasePresenter;
import com.telrevik.smartcommunity.interfaces.IBaseView;

import okhttp3.RequestBody;

public interface Informationweb_conreacy {

     interface Presenter extends IBasePresenter<View> {
        void getData_Informationweb(RequestBody body);
 }

     interface View extends IBaseView{
        void getdata_Informationweb(InformationWeb_bean bean);
      
    }
}
