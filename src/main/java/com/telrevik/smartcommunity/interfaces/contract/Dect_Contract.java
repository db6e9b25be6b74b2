/*
 * Contract that groups seven request and callback pairs, covering neighbourhood, house, app
 * version, device token, repair type, commonality and personal info. Each presenter method takes
 * an OkHttp RequestBody, and the view declares one callback for each method, with the same or a
 * case-shifted name. Because one view implements all seven callbacks, adding a presenter method
 * means adding its callback here too.
 */
package com.telrevik.smartcommunity.interfaces.contract;

import com.telrevik.smartcommunity.bean.Commonality_bean;
import com.telrevik.smartcommunity.bean.MyHoure_bean;
import com.telrevik.smartcommunity.bean.MyinfoBean;
import com.telrevik.smartcommunity.bean.Neighbourhood_bean;
import com.telrevik.smartcommunity.bean.RepairType_bean;
import com.telrevik.smartcommunity.bean.Version_bean;
import com.telrevik.smartcommunity.interfaces.IBasePresenter;
import com.telrevik.smartcommunity.interfaces.IBaseView;

import okhttp3.RequestBody;

public interface Dect_Contract {

     interface Presenter extends IBasePresenter<View> {
        void getData_neighbourhood(RequestBody body);
        void getData_My(RequestBody body);
        void getUpdateAppVersions(RequestBody body);
        /**
         * Its callback receives a Neighbourhood_bean, the same type as the neighbourhood callback.
         */
        void getDeviceToken(RequestBody body);
        void getRepairType(RequestBody body);
        void getData_Commonality(RequestBody body);
        void getdata_myinfo(RequestBody body);
 }

     interface View extends IBaseView{
        void getdata_neighbourhood(Neighbourhood_bean bean);
        void getdata_My(MyHoure_bean bean);

        void getUpdateAppVersions(Version_bean bean);

        /**
         * Both this callback and getdata_neighbourhood take a Neighbourhood_bean, so the type
         * alone cannot tell the two results apart.
         */
        void getDeviceToken(Neighbourhood_bean bean);

        void getRepairType(RepairType_bean bean);
        /**
         * Uses the same name and bean type as the Commonality callback in All_Contracy.
         */
        void getdata_Commonality(Commonality_bean bean);

        void getdata_myinfo(MyinfoBean bean);
    }
}
