/*
 * Bundles four request/callback pairs: house data (MyHoure_bean), community (Neighbourhood_bean),
 * messages (Modification) and the Autonym_bean result paired with getData_getdatapush. Each
 * Presenter method takes a RequestBody. The View, which the Presenter is bound to via
 * IBasePresenter<View>, has one method for each bean.
 */
package com.telrevik.smartcommunity.interfaces.contract;

import com.telrevik.smartcommunity.bean.Autonym_bean;
import com.telrevik.smartcommunity.bean.Modification;
import com.telrevik.smartcommunity.bean.MyHoure_bean;
import com.telrevik.smartcommunity.bean.Neighbourhood_bean;
import com.telrevik.smartcommunity.interfaces.IBasePresenter;
import com.telrevik.smartcommunity.interfaces.IBaseView;

import okhttp3.RequestBody;

public interface Push_Contracy {
    interface View extends IBaseView {
        /**
         * This getdata_My takes a MyHoure_bean. The method with the same name in My_Contracy takes
         * a My_bean, so the two View types cannot be swapped for each other.
         */
        void getdata_My(MyHoure_bean bean);
        //社区
        void getdata_neighbourhood(Neighbourhood_bean bean);

        void getdata_Modification(Modification bean);

        void getdata_getdatapush(Autonym_bean bean);


    }

    interface Presenter extends IBasePresenter<View> {
        void getData_My(RequestBody body);

        void getData_neighbourhood(RequestBody body);

        void getdata_Modification(RequestBody body);

        void getData_getdatapush(RequestBody body);
    }

}
