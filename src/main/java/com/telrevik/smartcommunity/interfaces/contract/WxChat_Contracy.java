/*
 * Contract with two pairs: getData_WxChat with a WxChat_bean callback, and getData_Pay with a
 * Pay_bean callback. Each request takes a RequestBody.
 */
package com.telrevik.smartcommunity.interfaces.contract;

import com.telrevik.smartcommunity.bean.Pay_bean;
import com.telrevik.smartcommunity.bean.WxChat_bean;
import com.telrevik.smartcommunity.interfaces.IBasePresenter;
import com.telrevik.smartcommunity.interfaces.IBaseView;

import okhttp3.RequestBody;

public interface WxChat_Contracy {
    interface View extends IBaseView {
        void getdata_WxChat(WxChat_bean bean);
//        获取二维码id

        void getdata_Pay(Pay_bean bean);


    }

    interface Presenter extends IBasePresenter<View> {
        void getData_WxChat(RequestBody body);

        //        获取二维码id
        void getData_Pay(RequestBody body);


    }
}
