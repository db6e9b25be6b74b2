/*
 * Contract for a login flow built around a mini-program QR code. It covers verification, community
 * location, generating the code or querying login status, and login verification. Each Presenter
 * method takes a RequestBody, and the View has one callback per bean type.
 */
package com.telrevik.smartcommunity.interfaces.contract;

import com.telrevik.smartcommunity.bean.Commonality_bean;
import com.telrevik.smartcommunity.bean.Landing_bean;
import com.telrevik.smartcommunity.bean.Neighbourhood_bean;
import com.telrevik.smartcommunity.bean.Verification_bean;
import com.telrevik.smartcommunity.interfaces.IBasePresenter;
import com.telrevik.smartcommunity.interfaces.IBaseView;

import okhttp3.RequestBody;

public interface WeiCode_Conreacy {
    interface View extends IBaseView {
        void getdata_Verification(Verification_bean bean);

        //        获取小区位置
        void getdata_neighbourhood(Neighbourhood_bean bean);

        //        生成小程序二维码，查询登录状态
        void getdata_Commonality(Commonality_bean bean);

        //        登录验证
        void getdata_landing(Landing_bean bean);


    }

    interface Presenter extends IBasePresenter<View> {
        void getData_Verification(RequestBody body);

        //        获取小区位置
        void getData_neighbourhood(RequestBody body);

        //      生成小程序二维码，查询登录状态
        void getData_Commonality(RequestBody body);

        //        登录验证
        void getData_landing(RequestBody body);


    }


}
