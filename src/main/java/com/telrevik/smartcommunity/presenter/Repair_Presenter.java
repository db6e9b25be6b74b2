/*
 * Backs the repair screen with two independent calls: getRepairType loads the repair categories
 * and getData_Repair submits a repair. Both post the caller's body, register the subscriber with
 * addSubscribe and pass a non-null bean to the view. The presenter keeps no state between them, so
 * the view decides the order, for example loading types before offering a submit. Errors from
 * either call go to CommonSubscriber.onError.
 */
package com.telrevik.smartcommunity.presenter;

import com.telrevik.smartcommunity.base.BasePresenter;
import com.telrevik.smartcommunity.bean.RepairType_bean;
import com.telrevik.smartcommunity.bean.Repairs_bean;
import com.telrevik.smartcommunity.interfaces.contract.Repair_contracy;
import com.telrevik.smartcommunity.utils.CommonSubscriber;
import com.telrevik.smartcommunity.utils.HttpUtils;
import com.telrevik.smartcommunity.utils.RxUtils;

import okhttp3.RequestBody;

public class Repair_Presenter extends BasePresenter<Repair_contracy.View> implements Repair_contracy.Presenter {
    @Override
    public void getData_Repair(RequestBody body) {
        addSubscribe(HttpUtils.getMyServer().getData_Repair(body).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<Repairs_bean>(mView) {
                    @Override
                    public void onNext(Repairs_bean repairs_bean) {
                        if (repairs_bean != null && mView != null) {
                            mView.getdata_Repair(repairs_bean);
                        }
                    }
                }));
    }

    @Override
    public void getRepairType(RequestBody body) {
        // Categories arrive at view.getRepairType, the View callback that shares this method's
        // name.
        addSubscribe(HttpUtils.getMyServer().getRepairType(body).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<RepairType_bean>(mView) {
                    @Override
                    public void onNext(RepairType_bean repairType_bean) {
                        if (repairType_bean != null && mView != null) {
                            mView.getRepairType(repairType_bean);
                        }
                    }
                }));
    }
}
