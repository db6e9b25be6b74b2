/*
 * Couples the activity detail screen with its presenter. getData_AcivityWeb is answered through
 * getdata_AcivityWeb with the detail, and getData_AcivitySign through getdata_AcivitySign with an
 * Autonym_bean holding the sign-up result.
 */
package com.telrevik.smartcommunity.interfaces.contract;

import com.telrevik.smartcommunity.bean.AcivityWeb_bean;
import com.telrevik.smartcommunity.bean.Autonym_bean;
import com.telrevik.smartcommunity.interfaces.IBasePresenter;
import com.telrevik.smartcommunity.interfaces.IBaseView;

import okhttp3.RequestBody;

/**
 * 社区活动详情与报名
 */
public interface AcivityWeb_Contracy {
    interface View extends IBaseView {
        void getdata_AcivityWeb(AcivityWeb_bean bean);

        void getdata_AcivitySign(Autonym_bean bean);
    }

    interface Presenter extends IBasePresenter<View> {
        void getData_AcivityWeb(RequestBody body);

        void getData_AcivitySign(RequestBody body);
    }
}
