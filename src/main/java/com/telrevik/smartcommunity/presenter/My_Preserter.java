/*
 * Sends four account-related requests to the server and passes each parsed result to the bound
 * view. Every method follows the same path: the caller's RequestBody goes unchanged to one
 * HttpUtils.getMyServer() call, the stream is composed with RxUtils.rxScheduler(), and a
 * CommonSubscriber built around mView receives the result. The resulting subscription is handed to
 * addSubscribe from BasePresenter. The result reaches the view only through the matching
 * My_Contracy.View callback.
 */
package com.telrevik.smartcommunity.presenter;

import com.telrevik.smartcommunity.base.BasePresenter;
import com.telrevik.smartcommunity.bean.Modification;
import com.telrevik.smartcommunity.bean.My_bean;
import com.telrevik.smartcommunity.bean.MyinfoBean;
import com.telrevik.smartcommunity.bean.SecondhandMarketBean;
import com.telrevik.smartcommunity.interfaces.contract.My_Contracy;
import com.telrevik.smartcommunity.utils.CommonSubscriber;
import com.telrevik.smartcommunity.utils.HttpUtils;
import com.telrevik.smartcommunity.utils.RxUtils;

import okhttp3.RequestBody;

public class My_Preserter  extends BasePresenter<My_Contracy.View> implements My_Contracy.Presenter {
    /**
     * Fetches account data with the server's getdata_My call and delivers the My_bean to
     * mView.getdata_My; this method does not read or alter the request body.
     */
    @Override
    public void getData_My(RequestBody myaccount) {
        addSubscribe(HttpUtils.getMyServer().getdata_My(myaccount).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<My_bean>(mView) {
                    @Override
                    public void onNext(My_bean my_bean) {
                        // Both checks run when the response arrives, not when the request was
                        // sent. If either the bean or mView is null at that moment, the result is
                        // dropped and the view gets no callback.
                        if (my_bean == null || mView==null){
                            return;
                        }
                        mView.getdata_My(my_bean);
                    }
                }));
    }

    @Override
    public void getdata_Modification(RequestBody myaccount) {
        addSubscribe(HttpUtils.getMyServer().getdata_modification(myaccount).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<Modification>(mView) {
                    @Override
                    public void onNext(Modification modification) {
                        if (modification == null || mView == null){
                            return;
                        }
                        mView.getdata_Modification(modification);
                    }
                }));
    }

    /**
     * The server call getdata_myinfo yields a MyinfoBean, which is forwarded to
     * mView.getdata_myinfo under the same null rules as the other methods.
     */
    @Override
    public void getdata_myinfo(RequestBody myaccount) {
        addSubscribe(HttpUtils.getMyServer().getdata_myinfo(myaccount).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<MyinfoBean>(mView) {
                    @Override
                    public void onNext(MyinfoBean bean) {
                        if (bean == null || mView==null){
                            return;
                        }
                        mView.getdata_myinfo(bean);
                    }
                }));
    }

    /**
     * The server method is getSecondhandMarket while the presenter and view use
     * getdata_SecondhandMarket, so search for both names when tracing this request.
     */
    @Override
    public void getdata_SecondhandMarket(RequestBody myaccount) {
        addSubscribe(HttpUtils.getMyServer().getSecondhandMarket(myaccount).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<SecondhandMarketBean>(mView) {
                    @Override
                    public void onNext(SecondhandMarketBean bean) {
                        if (bean == null || mView==null){
                            return;
                        }
                        mView.getdata_SecondhandMarket(bean);
                    }
                }));
    }
}
