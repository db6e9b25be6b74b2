/*
 * Contract for one announcement request. The presenter method takes an OkHttp RequestBody, and the
 * view's callback, which has the same name, receives an Announcement_bean.
 */
package com.telrevik.smartcommunity.interfaces.contract;

import com.telrevik.smartcommunity.bean.Announcement_bean;
import com.telrevik.smartcommunity.interfaces.IBasePresenter;
import com.telrevik.smartcommunity.interfaces.IBaseView;

import okhttp3.RequestBody;

public interface Announcement_Contracy {

     interface Presenter extends IBasePresenter<View> {
        void getdata_Announcement(RequestBody body);
      
 }

     interface View extends IBaseView{
        void getdata_Announcement(Announcement_bean bean);
      
    }
}
