/*
 * Sends the feedback form to the server's getData_Feedback call and hands the parsed Feedback_bean
 * to the view's getdata_Feedback. A failed request skips onNext and goes to
 * CommonSubscriber.onError, which shows the error on the view.
 */
package com.telrevik.smartcommunity.presenter;

import com.telrevik.smartcommunity.base.BasePresenter;
import com.telrevik.smartcommunity.bean.Feedback_bean;
import com.telrevik.smartcommunity.interfaces.contract.Feedback_Contracy;
import com.telrevik.smartcommunity.utils.CommonSubscriber;
import com.telrevik.smartcommunity.utils.HttpUtils;
import com.telrevik.smartcommunity.utils.RxUtils;

import okhttp3.RequestBody;

public class Feedback_Presenter extends BasePresenter<Feedback_Contracy.View> implements Feedback_Contracy.Presenter {
    @Override
    public void getData_Feedback(RequestBody body) {
        // The caller builds the whole body; the subscriber is registered through BasePresenter's
        // addSubscribe.
        addSubscribe(HttpUtils.getMyServer().getData_Feedback(body).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<Feedback_bean>(mView) {
                    @Override
                    public void onNext(Feedback_bean bean) {
                        // mView is read when the result arrives, not when the request starts, so
                        // the bean is dropped if no view is set by then.
                        if (bean != null && mView != null) {
                            mView.getdata_Feedback(bean);
                        }
                    }
                }));
    }
}
