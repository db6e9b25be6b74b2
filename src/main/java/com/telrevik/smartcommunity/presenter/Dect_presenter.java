/*
 * Gathers seven server requests behind one presenter: common data, neighbourhood data, app
 * version, device token, personal info, repair types and house data. Every method builds the call
 * from HttpUtils.getMyServer(), transforms it with RxUtils.rxScheduler(), subscribes a
 * CommonSubscriber created with the view, and registers it with addSubscribe. Results reach the
 * view only when both the response and the view are non-null. The methods share no state beyond
 * the inherited view, so the view may call them in any order.
 */
package com.telrevik.smartcommunity.presenter;

import com.telrevik.smartcommunity.base.BasePresenter;
import com.telrevik.smartcommunity.bean.Commonality_bean;
import com.telrevik.smartcommunity.bean.MyHoure_bean;
import com.telrevik.smartcommunity.bean.MyinfoBean;
import com.telrevik.smartcommunity.bean.Neighbourhood_bean;
import com.telrevik.smartcommunity.bean.RepairType_bean;
import com.telrevik.smartcommunity.bean.Version_bean;
import com.telrevik.smartcommunity.interfaces.contract.Dect_Contract;
import com.telrevik.smartcommunity.utils.CommonSubscriber;
import com.telrevik.smartcommunity.utils.HttpUtils;
import com.telrevik.smartcommunity.utils.RxUtils;

import okhttp3.RequestBody;

public class Dect_presenter extends BasePresenter<Dect_Contract.View> implements Dect_Contract.Presenter {


    @Override
    public void getData_Commonality(RequestBody requestBody) {
        // getData_Commonality uses the server's getdata_common endpoint and reports to the view's
        // getdata_Commonality.
        addSubscribe(HttpUtils.getMyServer().getdata_common(requestBody).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<Commonality_bean>(mView) {
                    @Override
                    public void onNext(Commonality_bean commonality_bean) {
                        if (commonality_bean != null && mView != null) {
                            mView.getdata_Commonality(commonality_bean);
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
                        if (neighbourhood_bean != null && mView != null) {
                            mView.getdata_neighbourhood(neighbourhood_bean);
                        }
                    }
                }));

    }

    @Override
    public void getUpdateAppVersions(RequestBody requestBody) {
        // The version check calls getVersionCode and passes the Version_bean through unchanged.
        // Any comparison with the installed version is left to the view.
        addSubscribe(HttpUtils.getMyServer().getVersionCode(requestBody).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<Version_bean>(mView) {
                    @Override
                    public void onNext(Version_bean version_bean) {
                        if (version_bean != null && mView != null) {
                            mView.getUpdateAppVersions(version_bean);
                        }
                    }
                }));
    }

    @Override
    public void getDeviceToken(RequestBody requestBody) {
        // The device-token call parses its reply as Neighbourhood_bean, the same type that
        // getData_neighbourhood receives. It reports through getDeviceToken, which is how the view
        // tells the two apart.
        addSubscribe(HttpUtils.getMyServer().getdata_Device(requestBody).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<Neighbourhood_bean>(mView) {
                    @Override
                    public void onNext(Neighbourhood_bean neighbourhood_bean) {
                        if (neighbourhood_bean != null && mView != null) {
                            mView.getDeviceToken(neighbourhood_bean);
                        }
                    }
                }));
    }

    @Override
    public void getdata_myinfo(RequestBody requestBody) {
        // Logout_presenter uses the same getdata_myinfo endpoint, so a change to MyinfoBean
        // affects both presenters.
        addSubscribe(HttpUtils.getMyServer().getdata_myinfo(requestBody).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<MyinfoBean>(mView) {
                    @Override
                    public void onNext(MyinfoBean myinfoBean) {
                        if (myinfoBean != null && mView != null) {
                            mView.getdata_myinfo(myinfoBean);
                        }
                    }
                }));

    }

    @Override
    public void getRepairType(RequestBody requestBody) {
        // Any non-null RepairType_bean reaches the view's getRepairType, whatever its contents,
        // because only null is filtered out.
        addSubscribe(HttpUtils.getMyServer().getRepairType(requestBody).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<RepairType_bean>(mView) {
                    @Override
                    public void onNext(RepairType_bean repairType_bean) {
                        if (repairType_bean != null && mView != null) {
                            mView.getRepairType(repairType_bean);
                        }
                    }
                }));
    }

    @Override
    public void getData_My(RequestBody requestBody) {
        // getData_My calls the server's getdata_MyHoure and delivers a MyHoure_bean to the view's
        // getdata_My.
        addSubscribe(HttpUtils.getMyServer().getdata_MyHoure(requestBody).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<MyHoure_bean>(mView) {
                    @Override
                    public void onNext(MyHoure_bean myHoure_bean) {
                        if (myHoure_bean!= null && mView != null) {
                            mView.getdata_My(myHoure_bean);
                        }
                    }
                }));

    }
}
