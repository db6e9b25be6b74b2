/*
 * Posts the caller's body to getData_MyAcivity and passes the resulting MyAcivity_bean to the
 * view's getdata_MyAcivity. Errors are shown by CommonSubscriber instead.
 */
package com.telrevik.smartcommunity.presenter;

import com.telrevik.smartcommunity.base.BasePresenter;
import com.telrevik.smartcommunity.bean.MyAcivity_bean;
import com.telrevik.smartcommunity.interfaces.contract.MyAcivity_Contracy;
import com.telrevik.smartcommunity.utils.CommonSubscriber;
import com.telrevik.smartcommunity.utils.HttpUtils;
import com.telrevik.smartcommunity.utils.RxUtils;

import okhttp3.RequestBody;

public class MyAcivity_Presenter extends BasePresenter<MyAcivity_Contracy.View> implements MyAcivity_Contracy.Presenter {
    @Override
    public void getData_MyAcivity(RequestBody body) {
        addSubscribe(HttpUtils.getMyServer().getData_MyAcivity(body).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<MyAcivity_bean>(mView) {
                    @Override
                    public void onNext(MyAcivity_bean bean) {
                        // mView is checked when the response arrives, and a null view means the
                        // bean is dropped. An error still reaches the view that CommonSubscriber
                        // captured at subscribe time.
                        if (bean != null && mView != null) {
                            mView.getdata_MyAcivity(bean);
                        }
                    }
                }));
    }
}
