/*
 * Contract with two pairs. The presenter methods take RequestBody objects, and the view receives a
 * Comment_bean for comments and a Label_bean for labels, each through the callback of the matching
 * name.
 */
package com.telrevik.smartcommunity.interfaces.contract;

import com.telrevik.smartcommunity.bean.Comment_bean;
import com.telrevik.smartcommunity.bean.Label_bean;
import com.telrevik.smartcommunity.interfaces.IBasePresenter;
import com.telrevik.smartcommunity.interfaces.IBaseView;

import okhttp3.RequestBody;

public interface Comm_Contracy {

     interface Presenter extends IBasePresenter<View> {

        void getData_Comm(RequestBody body);
        /**
         * The label request uses a separate body and callback from the comment request.
         */
        void getData_Label(RequestBody body);
 }

     interface View extends IBaseView{
        void getdata_Comm(Comment_bean bean);
        void getdata_Label(Label_bean bean);
      
    }
}
