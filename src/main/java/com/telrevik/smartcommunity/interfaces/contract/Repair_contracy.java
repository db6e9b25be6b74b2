/*
 * Contract for repair screens with two independent pairs: the repair list (Repairs_bean) and the
 * list of repair types (RepairType_bean). getRepairType has the same name on View and Presenter.
 * Only the parameter type tells them apart: RepairType_bean on the View, RequestBody on the
 * Presenter.
 */
package com.telrevik.smartcommunity.interfaces.contract;

import com.telrevik.smartcommunity.bean.RepairType_bean;
import com.telrevik.smartcommunity.bean.Repairs_bean;
import com.telrevik.smartcommunity.interfaces.IBasePresenter;
import com.telrevik.smartcommunity.interfaces.IBaseView;

import okhttp3.RequestBody;

public interface Repair_contracy {
    interface View extends IBaseView {
        //   获取维修列表
        void getdata_Repair(Repairs_bean bean);

        //   获取维修类型
        void getRepairType(RepairType_bean bean);
    }

    interface Presenter extends IBasePresenter<View>{
        //   获取维修列表
        void getData_Repair(RequestBody body);
        //   获取维修类型
        void getRepairType(RequestBody body);
    }
}
