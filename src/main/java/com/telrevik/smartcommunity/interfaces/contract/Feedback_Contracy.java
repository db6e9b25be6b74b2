/*
 * Contract for feedback submission. The presenter method takes an OkHttp RequestBody, and the view
 * declares getdata_Feedback, which receives a Feedback_bean.
 */
package com.telrevik.smartcommunity.interfaces.contract;

import com.telrevik.smartcommunity.bean.Feedback_bean;
import com.telrevik.smartcommunity.interfaces.IBasePresenter;
import com.telrevik.smartcommunity.interfaces.IBaseView;

import okhttp3.RequestBody;

public interface Feedback_Contracy {

     interface Presenter extends IBasePresenter<Feedback_Contracy.View> {
        void getData_Feedback(RequestBody body);
 }

     interface View extends IBaseView{
        void getdata_Feedback(Feedback_bean bean);

    }
}
