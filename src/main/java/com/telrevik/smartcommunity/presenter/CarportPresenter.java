/*
 * Handles three independent carport requests: listing, creating and deleting. Each method builds
 * its own server call, applies RxUtils.rxScheduler(), registers the subscriber through
 * addSubscribe, and forwards the response to the matching view callback. Create and delete both
 * parse their replies as Logout_bean but report to separate view methods, so the view tells them
 * apart by callback, not by type. No state is shared besides the inherited view reference.
 */
package com.telrevik.smartcommunity.presenter;

import com.telrevik.smartcommunity.base.BasePresenter;
import com.telrevik.smartcommunity.bean.CarportBean;
import com.telrevik.smartcommunity.bean.Logout_bean;
import com.telrevik.smartcommunity.interfaces.contract.CarportContract;
import com.telrevik.smartcommunity.utils.CommonSubscriber;
import com.telrevik.smartcommunity.utils.HttpUtils;
import com.telrevik.smartcommunity.utils.RxUtils;

import okhttp3.RequestBody;

public class CarportPresenter extends BasePresenter<CarportContract.View> implements CarportContract.Presenter {
    @Override
    public void getdata_Carport(RequestBody requestBody) {
        addSubscribe(HttpUtils.getMyServer().getdata_Carport(requestBody).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<CarportBean>(mView){
                    @Override
                    public void onNext(CarportBean carportBean) {
                            if (carportBean != null && mView !=null){
                                mView.getdata_Carport(carportBean);
                            }
                    }
                }));
    }

    @Override
    public void getdata_create(RequestBody requestBody) {
        addSubscribe(HttpUtils.getMyServer().getdata_create(requestBody).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<Logout_bean>(mView){
                    @Override
                    public void onNext(Logout_bean logout_bean) {
                        if (logout_bean != null && mView != null){
                            mView.getdata_create(logout_bean);
                        }
                    }
                }));
    }

    @Override
    public void getdata_deletecar(RequestBody requestBody) {
        // Deletion reuses the Logout_bean type. Its onNext calls getdata_deletecar rather than
        // getdata_create, and that is the only thing that distinguishes the two results.
        addSubscribe(HttpUtils.getMyServer().getdata_deletecar(requestBody).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<Logout_bean>(mView){
                    @Override
                    public void onNext(Logout_bean logout_bean) {
                        if (logout_bean != null && mView != null){
                            mView.getdata_deletecar(logout_bean);
                        }
                    }
                }));
    }
}
