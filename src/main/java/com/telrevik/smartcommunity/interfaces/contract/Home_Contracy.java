package com.telrevik.smartcommunity.interfaces.contract;

import com.telrevik.smartcommunity.bean.All_bean;
import com.telrevik.smartcommunity.bean.Announce_bean;
import com.telrevik.smartcommunity.bean.Commonality_bean;
import com.telrevik.smartcommunity.bean.Home_bean;
import com.telrevik.smartcommunity.bean.Information_bean;
import com.telrevik.smartcommunity.interfaces.IBasePresenter;
import com.telrevik.smartcommunity.interfaces.IBaseView;

import okhttp3.RequestBody;

/**
 * Home tab data, community news and the community's common data (phone, agreement).
 */
public interface Home_Contracy {
    interface View extends IBaseView {
        void getdata_Home(Home_bean data);

        void getdata_Announce(Announce_bean data);

        void getdata_Information(Information_bean data);

        void getdata_Commonality(Commonality_bean data);

        void getdata_All(All_bean data);
    }

    interface Presenter extends IBasePresenter<View> {
        //资讯列表
        void getData_Information(RequestBody body);

        //公共信息
        void getData_Commonality(RequestBody body);
    }
}
