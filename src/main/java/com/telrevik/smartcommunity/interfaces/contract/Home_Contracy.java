/*
 * Couples the home tab with its presenter. Each of the four requests takes a RequestBody and is
 * answered through the view callback of the same name with its parsed bean. getdata_All is a fifth
 * view callback, taking an All_bean, with no request of that name here.
 */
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
 * Home tab: banners and latest activities, notices, community news and the common settings.
 */
public interface Home_Contracy {
    interface View extends IBaseView {
        //首页轮播图和最新活动
        void getdata_Home(Home_bean bean);

        //公告
        void getdata_Announce(Announce_bean bean);

        void getdata_All(All_bean bean);

        //公共设置
        void getdata_Commonality(Commonality_bean bean);

        //社区资讯
        void getdata_Information(Information_bean bean);
    }

    interface Presenter extends IBasePresenter<View> {
        void getData_Home(RequestBody body);

        void getData_Announce(RequestBody body);

        void getData_Commonality(RequestBody body);

        void getData_Information(RequestBody body);
    }
}
