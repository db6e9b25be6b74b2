/*
 * Issues four independent server requests: getdatapush, getdata_modification,
 * getdata_Neighbourhood and getdata_MyHoure. Each passes the RequestBody straight to an
 * HttpUtils.getMyServer() method, composes the stream with RxUtils.rxScheduler(), and hands the
 * non-null result to the matching Push_Contracy.View callback. Subscriptions go to addSubscribe.
 * No state is kept between calls, so the requests can be made in any order.
 */
package com.telrevik.smartcommunity.presenter;

import com.telrevik.smartcommunity.base.BasePresenter;
import com.telrevik.smartcommunity.bean.Autonym_bean;
import com.telrevik.smartcommunity.bean.Modification;
import com.telrevik.smartcommunity.bean.MyHoure_bean;
import com.telrevik.smartcommunity.bean.Neighbourhood_bean;
import com.telrevik.smartcommunity.interfaces.contract.Push_Contracy;
import com.telrevik.smartcommunity.utils.CommonSubscriber;
import com.telrevik.smartcommunity.utils.HttpUtils;
import com.telrevik.smartcommunity.utils.RxUtils;

import okhttp3.RequestBody;

public class Push_presenter extends BasePresenter<Push_Contracy.View> implements Push_Contracy.Presenter {
    /**
     * The server's getdatapush call yields an Autonym_bean, which is delivered to the view's
     * getdata_getdatapush.
     */
    @Override
    public void getData_getdatapush(RequestBody push) {
        addSubscribe(HttpUtils.getMyServer().getdatapush(push).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<Autonym_bean>(mView) {
                    @Override
                    public void onNext(Autonym_bean autonym_bean) {
                        if (autonym_bean == null || mView == null){
                            return;
                        }
                        mView.getdata_getdatapush(autonym_bean);
                    }
                }));
    }

    /**
     * Makes the same getdata_modification server call as My_Preserter.getdata_Modification but
     * reports the Modification to this presenter's view.
     */
    @Override
    public void getdata_Modification(RequestBody myaccount) {
        addSubscribe(HttpUtils.getMyServer().getdata_modification(myaccount).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<Modification>(mView) {
                    @Override
                    public void onNext(Modification modification) {
                        if (modification == null || mView==null){
                            return;
                        }
                        mView.getdata_Modification(modification);
                    }
                }));
    }

    @Override
    public void getData_neighbourhood(RequestBody push) {
        addSubscribe(HttpUtils.getMyServer().getdata_Neighbourhood(push).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<Neighbourhood_bean>(mView) {
                    @Override
                    public void onNext(Neighbourhood_bean neighbourhood_bean) {
                        if (neighbourhood_bean == null || mView==null){
                            return;
                        }
                        mView.getdata_neighbourhood(neighbourhood_bean);
                    }
                }));
    }

    /**
     * Despite the name getData_My, this calls getdata_MyHoure and delivers a MyHoure_bean, not the
     * My_bean that My_Preserter fetches under a similar name.
     */
    @Override
    public void getData_My(RequestBody myaccount) {
        addSubscribe(HttpUtils.getMyServer().getdata_MyHoure(myaccount).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<MyHoure_bean>(mView) {
                    @Override
                    public void onNext(MyHoure_bean houre_bean) {
                        // Both null checks happen when the response arrives, and if either value
                        // is null the view receives nothing for this request.
                        if (houre_bean == null || mView == null){
                            return;
                        }
                        mView.getdata_My(houre_bean);
                    }
                }));
    }
}
