/*
 * Serves five independent requests: logout, a Wxchat call, modification, neighbourhood data and
 * personal info. Each builds its server call from HttpUtils.getMyServer(), applies
 * RxUtils.rxScheduler(), subscribes a CommonSubscriber created with the view, registers it through
 * addSubscribe, and forwards non-null results to the matching view callback. The neighbourhood and
 * personal-info calls use the same endpoints and bean types as Dect_presenter, so changes to those
 * beans affect both presenters. Nothing ties the calls to an order.
 */
package com.telrevik.smartcommunity.presenter;

import com.telrevik.smartcommunity.base.BasePresenter;
import com.telrevik.smartcommunity.bean.Logout_bean;
import com.telrevik.smartcommunity.bean.Modification;
import com.telrevik.smartcommunity.bean.MyinfoBean;
import com.telrevik.smartcommunity.bean.Neighbourhood_bean;
import com.telrevik.smartcommunity.bean.Wxchat;
import com.telrevik.smartcommunity.interfaces.contract.Logout_Contracy;
import com.telrevik.smartcommunity.utils.CommonSubscriber;
import com.telrevik.smartcommunity.utils.HttpUtils;
import com.telrevik.smartcommunity.utils.RxUtils;

import okhttp3.RequestBody;

public class Logout_presenter extends BasePresenter<Logout_Contracy.View> implements Logout_Contracy.Presenter {
    @Override
    public void getData_Logout(RequestBody requestBody) {
        // Logout reports through getdata_Logout with a Logout_bean. CarportPresenter's create and
        // delete calls reuse this bean type, so its fields serve all three responses.
        addSubscribe(HttpUtils.getMyServer().getdata_Logout(requestBody).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<Logout_bean>(mView) {
                    @Override
                    public void onNext(Logout_bean logout_bean) {
                        if (logout_bean != null && mView != null) {
                            mView.getdata_Logout(logout_bean);
                        }
                    }
                }));
    }

    @Override
    public void getData_Wxchat(RequestBody requestBody) {
        // getData_Wxchat calls the server's getdata_wxc and returns a Wxchat to the view's
        // getdata_Wxchat.
        addSubscribe(HttpUtils.getMyServer().getdata_wxc(requestBody).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<Wxchat>(mView) {
                    @Override
                    public void onNext(Wxchat wxchat) {
                        if (wxchat != null && mView != null) {
                            mView.getdata_Wxchat(wxchat);
                        }
                    }
                }));
    }

    @Override
    public void getdata_Modification(RequestBody requestBody) {
        // The modification result is a Modification bean delivered to getdata_Modification. As in
        // the other methods, a null response is dropped rather than reported.
        addSubscribe(HttpUtils.getMyServer().getdata_modification(requestBody).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<Modification>(mView) {
                    @Override
                    public void onNext(Modification modification) {
                        if (modification != null && mView != null){
                            mView.getdata_Modification(modification);
                        }
                    }
                }));

    }

    @Override
    public void getData_neighbourhood(RequestBody requestBody) {
        addSubscribe(HttpUtils.getMyServer().getdata_Neighbourhood(requestBody).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<Neighbourhood_bean>(mView) {
                    @Override
                    public void onNext(Neighbourhood_bean neighbourhood_bean) {
                        if (neighbourhood_bean != null && mView != null){
                            mView.getdata_neighbourhood(neighbourhood_bean);
                        }
                    }
                }));
    }

    @Override
    public void getdata_myinfo(RequestBody requestBody) {
        addSubscribe(HttpUtils.getMyServer().getdata_myinfo(requestBody).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<MyinfoBean>(mView){
                    @Override
                    public void onNext(MyinfoBean myinfoBean) {
                        if (myinfoBean != null && mView != null){
                            mView.getdata_myinfo(myinfoBean);
                        }
                    }
                })
        );
    }
}
