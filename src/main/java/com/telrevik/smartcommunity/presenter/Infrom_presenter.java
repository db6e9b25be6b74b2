/*
 * Requests notice data from getdata_Announce and delivers the Announce_bean to the view's
 * getdata_Announce. This endpoint and bean type differ from Announcement_Presenter's
 * getdata_Announcement.
 */
package com.telrevik.smartcommunity.presenter;

import com.telrevik.smartcommunity.base.BasePresenter;
import com.telrevik.smartcommunity.bean.Announce_bean;
import com.telrevik.smartcommunity.interfaces.contract.Inform_Contracy;
import com.telrevik.smartcommunity.utils.CommonSubscriber;
import com.telrevik.smartcommunity.utils.HttpUtils;
import com.telrevik.smartcommunity.utils.RxUtils;

import okhttp3.RequestBody;

public class Infrom_presenter extends BasePresenter<Inform_Contracy.View> implements Inform_Contracy.Presenter {
    @Override
    public void getData_Announce(RequestBody requestBody) {
        addSubscribe(HttpUtils.getMyServer().getdata_Announce(requestBody).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<Announce_bean>(mView) {
                    @Override
                    public void onNext(Announce_bean announce_bean) {
                        // Nothing is kept after delivery. Each call starts a fresh request, and
                        // the view receives one callback for each non-null item emitted.
                        if (announce_bean != null && mView != null) {
                            mView.getdata_Announce(announce_bean);
                        }
                    }
                }));
    }
}
