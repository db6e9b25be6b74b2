/*
 * Loads four data sets for the home screen: the home payload, notices, common data and the
 * information list, each through its own request. Every method posts the caller's body, applies
 * RxUtils.rxScheduler, registers the subscriber with addSubscribe and forwards a non-null bean to
 * the matching view callback. The four requests share no state, so they may be started in any
 * order and their results arrive in whatever order the server answers. A failure in one leaves the
 * others running and is shown through CommonSubscriber.onError.
 */
package com.telrevik.smartcommunity.presenter;

import com.telrevik.smartcommunity.base.BasePresenter;
import com.telrevik.smartcommunity.bean.Announce_bean;
import com.telrevik.smartcommunity.bean.Commonality_bean;
import com.telrevik.smartcommunity.bean.Home_bean;
import com.telrevik.smartcommunity.bean.Information_bean;
import com.telrevik.smartcommunity.interfaces.contract.Home_Contracy;
import com.telrevik.smartcommunity.utils.CommonSubscriber;
import com.telrevik.smartcommunity.utils.HttpUtils;
import com.telrevik.smartcommunity.utils.RxUtils;

import okhttp3.RequestBody;

public class Home_Presenter extends BasePresenter<Home_Contracy.View> implements Home_Contracy.Presenter {
    @Override
    public void getData_Home(RequestBody body) {
        // The home result goes to view.getdata_Home; the null checks drop it when mView is unset
        // at delivery.
        addSubscribe(HttpUtils.getMyServer().getData_Home(body).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<Home_bean>(mView) {
                    @Override
                    public void onNext(Home_bean home_bean) {
                        if (home_bean != null && mView != null) {
                            mView.getdata_Home(home_bean);
                        }
                    }
                }));
    }

    @Override
    public void getData_Announce(RequestBody body) {
        // The server method is getdata_Announce with a lowercase d, while this presenter method is
        // getData_Announce.
        addSubscribe(HttpUtils.getMyServer().getdata_Announce(body).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<Announce_bean>(mView) {
                    @Override
                    public void onNext(Announce_bean announce_bean) {
                        if (announce_bean != null && mView != null) {
                            mView.getdata_Announce(announce_bean);
                        }
                    }
                }));
    }

    @Override
    public void getData_Commonality(RequestBody body) {
        // Posts to the shared getdata_common call, the same one
        // Weicaode_Presenter.getData_Commonality uses.
        addSubscribe(HttpUtils.getMyServer().getdata_common(body).compose(RxUtils.rxScheduler())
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
    public void getData_Information(RequestBody body) {
        addSubscribe(HttpUtils.getMyServer().getData_Information(body).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<Information_bean>(mView) {
                    @Override
                    public void onNext(Information_bean information_bean) {
                        if (information_bean != null && mView != null) {
                            mView.getdata_Information(information_bean);
                        }
                    }
                }));
    }
}
