package com.telrevik.smartcommunity.presenter;

import com.telrevik.smartcommunity.base.BasePresenter;
import com.telrevik.smartcommunity.bean.Commonality_bean;
import com.telrevik.smartcommunity.bean.Information_bean;
import com.telrevik.smartcommunity.interfaces.contract.Home_Contracy;
import com.telrevik.smartcommunity.utils.CommonSubscriber;
import com.telrevik.smartcommunity.utils.HttpUtils;
import com.telrevik.smartcommunity.utils.RxUtils;

import okhttp3.RequestBody;

public class Home_Presenter extends BasePresenter<Home_Contracy.View> implements Home_Contracy.Presenter {
    @Override
    public void getData_Information(RequestBody body) {
        addSubscribe(HttpUtils.getMyServer().getData_Information(body).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<Information_bean>(mView) {
                    @Override
                    public void onNext(Information_bean bean) {
                        if (bean != null && mView != null) {
                            mView.getdata_Information(bean);
                        }
                    }
                }));
    }

    /** Same endpoint and bean as Dect_presenter.getData_Commonality. */
    @Override
    public void getData_Commonality(RequestBody body) {
        addSubscribe(HttpUtils.getMyServer().getdata_common(body).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<Commonality_bean>(mView) {
                    @Override
                    public void onNext(Commonality_bean bean) {
                        if (bean != null && mView != null) {
                            mView.getdata_Commonality(bean);
                        }
                    }
                }));
    }
}
