/*
 * Login contract. wxLogin and login on the Presenter each take a RequestBody. They pair by name
 * with wxLoginReturn, which receives a WeiCode_bean, and loginReturn, which receives a
 * Landing_bean.
 */
package com.telrevik.smartcommunity.interfaces.contract;

import com.telrevik.smartcommunity.bean.Landing_bean;
import com.telrevik.smartcommunity.bean.WeiCode_bean;
import com.telrevik.smartcommunity.interfaces.IBasePresenter;
import com.telrevik.smartcommunity.interfaces.IBaseView;

import okhttp3.RequestBody;

public interface WxContract {
    interface View extends IBaseView{
//        微信登录
        void wxLoginReturn(WeiCode_bean map);

//        登录
        void loginReturn(Landing_bean bean);


    }
    interface Presenter extends IBasePresenter<View> {
        void wxLogin(RequestBody body);

        void login(RequestBody body);
    }
}
