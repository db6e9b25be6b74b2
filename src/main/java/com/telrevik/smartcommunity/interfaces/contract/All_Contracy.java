/*
 * Contract with two request and callback pairs that are matched by name. Both presenter methods
 * take an OkHttp RequestBody. The view receives an All_bean for the All request and a
 * Commonality_bean for the Commonality request.
 */
package com.telrevik.smartcommunity.interfaces.contract;

import com.telrevik.smartcommunity.bean.All_bean;
import com.telrevik.smartcommunity.bean.Commonality_bean;
import com.telrevik.smartcommunity.interfaces.IBasePresenter;
import com.telrevik.smartcommunity.interfaces.IBaseView;

import okhttp3.RequestBody;

public interface All_Contracy {

     interface Presenter extends IBasePresenter<View> {
        void getData_All(RequestBody body);
        /**
         * Uses the same method name and bean type as the Commonality pair in Dect_Contract.
         */
        void getData_Commonality(RequestBody body);
        
 }

     interface View extends IBaseView{
        void getdata_All(All_bean bean);
        void getdata_Commonality( Commonality_bean bean);
     
    }
}
