/*
 * Contract for the personal page with four request/callback pairs: profile data, messages,
 * second-hand market and my info. The Presenter is typed to this View through IBasePresenter<View>
 * and takes a RequestBody for each request. The View declares one method for each bean type it can
 * be handed.
 */
package com.telrevik.smartcommunity.interfaces.contract;

import com.telrevik.smartcommunity.bean.Modification;
import com.telrevik.smartcommunity.bean.My_bean;
import com.telrevik.smartcommunity.bean.MyinfoBean;
import com.telrevik.smartcommunity.bean.SecondhandMarketBean;
import com.telrevik.smartcommunity.interfaces.IBasePresenter;
import com.telrevik.smartcommunity.interfaces.IBaseView;

import okhttp3.RequestBody;

public interface My_Contracy {
    interface View extends IBaseView {
        void getdata_My(My_bean bean);

        void getdata_Modification(Modification bean);
//二手市场
        void getdata_SecondhandMarket(SecondhandMarketBean bean);

        void getdata_myinfo(MyinfoBean bean);






    }

    interface Presenter extends IBasePresenter<View> {
        /**
         * This is the only Presenter method here with the capital getData_ prefix; the other three
         * use getdata_.
         */
        void getData_My(RequestBody body);

        void getdata_Modification(RequestBody body);

        void getdata_SecondhandMarket(RequestBody body);

        void getdata_myinfo(RequestBody body);



    }

}
