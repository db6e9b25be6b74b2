/*
 * Runs five server requests, each sending the caller's RequestBody unchanged, composing the stream
 * with RxUtils.rxScheduler(), and forwarding the parsed bean to the PaymentContracy.View callback
 * of the same name. The requests are independent. Nothing here orders them or shares state beyond
 * mView and the subscriptions given to addSubscribe, so the view decides when to call each one.
 * Two methods, getdetail and getdetails, both yield a PaymentParticularsBean but use different
 * server calls and report through different view callbacks.
 */
package com.telrevik.smartcommunity.presenter;

import com.telrevik.smartcommunity.base.BasePresenter;
import com.telrevik.smartcommunity.bean.Cancels_bean;
import com.telrevik.smartcommunity.bean.PayMentBean;
import com.telrevik.smartcommunity.bean.PaymentParticularsBean;
import com.telrevik.smartcommunity.bean.RepariWeb_bean;
import com.telrevik.smartcommunity.interfaces.contract.PaymentContracy;
import com.telrevik.smartcommunity.utils.CommonSubscriber;
import com.telrevik.smartcommunity.utils.HttpUtils;
import com.telrevik.smartcommunity.utils.RxUtils;

import okhttp3.RequestBody;

public class PaymentPresenter extends BasePresenter<PaymentContracy.View> implements PaymentContracy.Presenter {
    /**
     * Uses the server's getdata_repairWeB call, the same one RepariWeb_Presenter uses, and reports
     * the RepariWeb_bean through getdata_PayWeb.
     */
    @Override
    public void getdata_PayWeb(RequestBody paymentparticulars) {
        addSubscribe(HttpUtils.getMyServer().getdata_repairWeB(paymentparticulars).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<RepariWeb_bean>(mView) {
                    @Override
                    public void onNext(RepariWeb_bean web_bean) {
                        // Drops the response if the bean or the view is null when it arrives.
                        if(web_bean == null ||mView == null){
                            return;
                        }
                        mView.getdata_PayWeb(web_bean);
                    }
                }));
    }

    @Override
    public void getdata_PayMent(RequestBody payment) {
        addSubscribe(HttpUtils.getMyServer().getdata_PayMent(payment).compose(RxUtils.rxScheduler())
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
     * Sends the cancel request and forwards the Cancels_bean. Calling this twice starts two
     * separate subscriptions, each of which reports to the view on its own.
     */
    @Override
    public void getdata_Cancels(RequestBody payment) {
        addSubscribe(HttpUtils.getMyServer().getdata_Cancels(payment).compose(RxUtils.rxScheduler())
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
    public void getdetail(RequestBody payment) {
        addSubscribe(HttpUtils.getMyServer().getdetail(payment).compose(RxUtils.rxScheduler())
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

    /**
     * Differs from getdetail only in the server method it calls (getdetails) and the view callback
     * it reports to, so keep the two pairs matched when editing either one.
     */
    @Override
    public void getdetails(RequestBody payment) {
        addSubscribe(HttpUtils.getMyServer().getdetails(payment).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<PaymentParticularsBean>(mView) {
                    @Override
                    public void onNext(PaymentParticularsBean bean) {
                        if(bean ==null || mView==null){
                            return;
                        }
                        mView.getdetails(bean);
                    }
                }));
    }

}
