/*
 * Declares the contract for a logout screen that also serves community, identity-switch, my-info
 * and message requests. The Presenter is bound to this View through IBasePresenter<View>. Each
 * Presenter method takes an okhttp3 RequestBody built by the caller, and each View method takes
 * one result bean. Requests and callbacks pair up by name, for example getData_Logout with
 * getdata_Logout.
 */
package com.telrevik.smartcommunity.interfaces.contract;

import com.telrevik.smartcommunity.bean.Logout_bean;
import com.telrevik.smartcommunity.bean.Modification;
import com.telrevik.smartcommunity.bean.MyinfoBean;
import com.telrevik.smartcommunity.bean.Neighbourhood_bean;
import com.telrevik.smartcommunity.bean.Wxchat;
import com.telrevik.smartcommunity.interfaces.IBasePresenter;
import com.telrevik.smartcommunity.interfaces.IBaseView;

import okhttp3.RequestBody;

public interface Logout_Contracy {
    interface View extends IBaseView {
        //    注销
        void getdata_Logout(Logout_bean bean);

        //    社区
        void getdata_neighbourhood(Neighbourhood_bean bean);

        //        身份切换
        void getdata_Wxchat(Wxchat bean);
        //        我的信息
        void getdata_myinfo(MyinfoBean bean);

        //    消息
        void getdata_Modification(Modification bean);




    }

    /**
     * Prefixes are mixed here: getData_ for three methods and getdata_ for two. Java names are
     * case-sensitive, so an implementation must copy each one exactly.
     */
    interface Presenter extends IBasePresenter<View>{
        //        注销
        void getData_Logout(RequestBody body);
        //        社区
         void getData_neighbourhood(RequestBody body);
//         身份切换
        void getData_Wxchat(RequestBody body);
//        我的信息
        void getdata_myinfo(RequestBody body);
//        消息
        void getdata_Modification(RequestBody body);

    }
}
