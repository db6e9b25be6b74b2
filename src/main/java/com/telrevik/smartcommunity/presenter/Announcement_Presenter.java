/*
 * Requests announcement data from the server and hands the parsed Announcement_bean to the view
 * bound to this presenter. The call is built from HttpUtils.getMyServer(), transformed by
 * RxUtils.rxScheduler(), and subscribed with a CommonSubscriber whose onNext forwards non-null
 * results.
 */
package com.telrevik.smartcommunity.presenter;

import com.telrevik.smartcommunity.base.BasePresenter;
import com.telrevik.smartcommunity.bean.Announcement_bean;
import com.telrevik.smartcommunity.interfaces.contract.Announcement_Contracy;
import com.telrevik.smartcommunity.utils.CommonSubscriber;
import com.telrevik.smartcommunity.utils.HttpUtils;
import com.telrevik.smartcommunity.utils.RxUtils;

import okhttp3.RequestBody;

public class Announcement_Presenter extends BasePresenter<Announcement_Contracy.View> implements Announcement_Contracy.Presenter {
    @Override
    public void getdata_Announcement(RequestBody requestBody) {
        addSubscribe(HttpUtils.getMyServer().getdata_Announcement(requestBody).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<Announcement_bean>(mView){
                    @Override
                    public void onNext(Announcement_bean announcement_bean) {
                        // A null bean or a missing view drops the result without notice, because
                        // the view is checked when the item arrives rather than when the request
                        // starts.
                        if (announcement_bean != null && mView != null){
                            mView.getdata_Announcement(announcement_bean);
                        }
                    }
                }));
    }
}
