/*
 * Handles four server requests, each sending the caller's RequestBody unchanged and forwarding the
 * parsed bean to a RepariWeb_Contracy.View callback. Each method calls HttpUtils.getMyServer(),
 * composes the stream with RxUtils.rxScheduler(), subscribes with a CommonSubscriber built around
 * mView, and registers the result with addSubscribe. PaymentPresenter also uses all four of these
 * server calls, so a change to one of those server methods affects both presenters.
 */
package com.telrevik.smartcommunity.presenter;

import com.telrevik.smartcommunity.base.BasePresenter;
import com.telrevik.smartcommunity.bean.Cancels_bean;
import com.telrevik.smartcommunity.bean.PayMentBean;
import com.telrevik.smartcommunity.bean.PaymentParticularsBean;
import com.telrevik.smartcommunity.bean.RepariWeb_bean;
import com.telrevik.smartcommunity.interfaces.contract.RepariWeb_Contracy;
import com.telrevik.smartcommunity.utils.CommonSubscriber;
import com.telrevik.smartcommunity.utils.HttpUtils;
import com.telrevik.smartcommunity.utils.RxUtils;

import okhttp3.RequestBody;

public class RepariWeb_Presenter extends BasePresenter<RepariWeb_Contracy.View> implements RepariWeb_Contracy.Presenter {
    /**
     * Calls getdata_repairWeB and hands the RepariWeb_bean to the view's getdata_repariweb.
     */
    @Override
    public void getData_repariweb(RequestBody myaccount) {
        addSubscribe(HttpUtils.getMyServer().getdata_repairWeB(myaccount).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<RepariWeb_bean>(mView) {
                    @Override
                    public void onNext(RepariWeb_bean web_bean) {
                        // If the bean or mView is null when the response arrives, the method
                        // returns without any view callback.
                        if(web_bean == null || mView==null){
                            return;
                        }
                        mView.getdata_repariweb(web_bean);
                    }
                }));
    }

    /**
     * The presenter method getData_Cancels maps to the view callback getdata_Cancels, and the
     * capitalisation of the two names differs.
     */
    @Override
    public void getData_Cancels(RequestBody myaccount) {
        addSubscribe(HttpUtils.getMyServer().getdata_Cancels(myaccount).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<Cancels_bean>(mView) {
                    @Override
                    public void onNext(Cancels_bean cancels_bean) {
                        if(cancels_bean == null || mView==null){
                            return;
                        }
                        mView.getdata_Cancels(cancels_bean);
                    }
                }));
    }

    @Override
    public void getdata_PayMent(RequestBody myaccount) {
        addSubscribe(HttpUtils.getMyServer().getdata_PayMent(myaccount).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<PayMentBean>(mView) {
                    @Override
                    public void onNext(PayMentBean bean) {
                        if(bean ==null || mView==null){
                            return;
                        }
                        mView.getdata_PayMent(bean);
                    }
                }));
    }

    /**
     * Forwards the PaymentParticularsBean from the server's getdetail call to the view's
     * getdetail. The caller builds the request body, and it is passed through unchanged.
     */
    @Override
    public void getdetail(RequestBody myaccount) {
        addSubscribe(HttpUtils.getMyServer().getdetail(myaccount).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<PaymentParticularsBean>(mView) {
                    @Override
                    public void onNext(PaymentParticularsBean bean) {
                        if(bean ==null || mView==null){
                            return;
                        }
                        mView.getdetail(bean);
                    }
                }));
    }
}
