/*
 * Loads detail data for this view. The presenter method getdata_carweb calls the server's
 * getdata_detail endpoint and delivers the DetailBean to the view's getdata_carweb.
 */
package com.telrevik.smartcommunity.presenter;

import com.telrevik.smartcommunity.base.BasePresenter;
import com.telrevik.smartcommunity.bean.DetailBean;
import com.telrevik.smartcommunity.interfaces.contract.CarWebs_Contracy;
import com.telrevik.smartcommunity.utils.CommonSubscriber;
import com.telrevik.smartcommunity.utils.HttpUtils;
import com.telrevik.smartcommunity.utils.RxUtils;

import okhttp3.RequestBody;

public class CarWeb_Presenter extends BasePresenter<CarWebs_Contracy.View> implements CarWebs_Contracy.Presenter {
    @Override
    public void getdata_carweb(RequestBody requestBody) {
        addSubscribe(HttpUtils.getMyServer().getdata_detail(requestBody).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<DetailBean>(mView){
                    @Override
                    public void onNext(DetailBean detailBean) {
                        // The view is checked when the item arrives rather than when the request
                        // starts, so a view that is gone by then receives nothing.
                        if (detailBean != null && mView != null){
                            mView.getdata_carweb(detailBean);
                        }
                    }
                }));
    }
}
