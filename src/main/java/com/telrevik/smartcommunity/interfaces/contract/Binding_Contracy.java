/*
 * Couples the house-binding screen with its presenter. Each of three requests takes a RequestBody
 * and is answered by the view callback of the same name: getData_SetHour by getdata_SetHour with
 * the layout, getData_Verification by getdata_Verification, and getData_Binding by
 * getdata_Binding.
 */
package com.telrevik.smartcommunity.interfaces.contract;

import com.telrevik.smartcommunity.bean.Binding_bean;
import com.telrevik.smartcommunity.bean.SetHour_bean;
import com.telrevik.smartcommunity.bean.Verification_bean;
import com.telrevik.smartcommunity.interfaces.IBasePresenter;
import com.telrevik.smartcommunity.interfaces.IBaseView;

import okhttp3.RequestBody;

/**
 * 绑定房屋: the community layout (buildings, units, rooms), the SMS code and the binding itself.
 */
public interface Binding_Contracy {
    interface View extends IBaseView {
        void getdata_Binding(Binding_bean bean);

        void getdata_SetHour(SetHour_bean bean);

        void getdata_Verification(Verification_bean bean);
    }

    interface Presenter extends IBasePresenter<View> {
        //楼栋单元房间
        void getData_SetHour(RequestBody body);

        //获取验证码
        void getData_Verification(RequestBody body);

        //绑定房屋
        void getData_Binding(RequestBody body);
    }
}
