/*
 * Contract for notices. The presenter method takes a RequestBody, and the view's callback receives
 * an Announce_bean, a different type from the Announcement_bean used in Announcement_Contracy.
 */
package com.telrevik.smartcommunity.interfaces.contract;

import com.telrevik.smartcommunity.bean.Announce_bean;
import com.telrevik.smartcommunity.interfaces.IBasePresenter;
import com.telrevik.smartcommunity.interfaces.IBaseView;

import okhttp3.RequestBody;

public interface Inform_Contracy {

     interface Presenter extends IBasePresenter<View> {
        void getData_Announce(RequestBody body);
 }

     interface View extends IBaseView{
        void getdata_Announce(Announce_bean bean);
      
    }
}
