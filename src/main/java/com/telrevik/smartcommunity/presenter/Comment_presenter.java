/*
 * Fetches comments and labels through two separate server calls and relays each parsed bean to its
 * own view callback. Both follow the same chain: build the call from HttpUtils.getMyServer(),
 * transform it with RxUtils.rxScheduler(), subscribe a CommonSubscriber built with the view, and
 * register it with addSubscribe.
 */
package com.telrevik.smartcommunity.presenter;

import com.telrevik.smartcommunity.base.BasePresenter;
import com.telrevik.smartcommunity.bean.Comment_bean;
import com.telrevik.smartcommunity.bean.Label_bean;
import com.telrevik.smartcommunity.interfaces.contract.Comm_Contracy;
import com.telrevik.smartcommunity.utils.CommonSubscriber;
import com.telrevik.smartcommunity.utils.HttpUtils;
import com.telrevik.smartcommunity.utils.RxUtils;

import okhttp3.RequestBody;

public class Comment_presenter extends BasePresenter<Comm_Contracy.View> implements Comm_Contracy.Presenter {
    @Override
    public void getData_Comm(RequestBody requestBody) {
        addSubscribe(HttpUtils.getMyServer().getdata_Comm(requestBody).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<Comment_bean>(mView) {
                    @Override
                    public void onNext(Comment_bean comment_bean) {
                        if (comment_bean != null && mView != null) {
                            mView.getdata_Comm(comment_bean);
                        }
                    }
                }));
    }

    @Override
    public void getData_Label(RequestBody requestBody) {
        // getData_Label maps to the server's getdata_label and to the view's getdata_Label.
        // Nothing links this request to the comment request, so the view must not assume either
        // one completes first.
        addSubscribe(HttpUtils.getMyServer().getdata_label(requestBody).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<Label_bean>(mView) {
                    @Override
                    public void onNext(Label_bean label_bean) {
                        if (label_bean != null && mView != null) {
                            mView.getdata_Label(label_bean);
                        }
                    }
                }));
    }
}
