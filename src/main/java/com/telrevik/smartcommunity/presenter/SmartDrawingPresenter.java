/*
 * Issues two independent requests, getdata_smart and getdata_updata, and forwards their
 * SmartDrawigBean and UpdataBean results to the SmartDrawingContract.View callbacks
 * getdata_SmartDrawing and getdata_Updata. Each one passes the RequestBody through untouched and
 * registers its subscription with addSubscribe.
 */
package com.telrevik.smartcommunity.presenter;

import com.telrevik.smartcommunity.base.BasePresenter;
import com.telrevik.smartcommunity.bean.SmartDrawigBean;
import com.telrevik.smartcommunity.bean.UpdataBean;
import com.telrevik.smartcommunity.interfaces.contract.SmartDrawingContract;
import com.telrevik.smartcommunity.utils.CommonSubscriber;
import com.telrevik.smartcommunity.utils.HttpUtils;
import com.telrevik.smartcommunity.utils.RxUtils;

import okhttp3.RequestBody;

public class SmartDrawingPresenter extends BasePresenter<SmartDrawingContract.View> implements SmartDrawingContract.Presenter {


    /**
     * The server method behind getData_SmartDrawing is getdata_smart, so search for that name when
     * tracing the endpoint.
     */
    @Override
    public void getData_SmartDrawing(RequestBody myaccount) {
        addSubscribe(HttpUtils.getMyServer().getdata_smart(myaccount).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<SmartDrawigBean>(mView) {
                    @Override
                    public void onNext(SmartDrawigBean bean) {
                        if (bean == null || mView==null){
                            return;
                        }
                        mView.getdata_SmartDrawing(bean);
                    }
                }));
    }

    @Override
    public void getdata_Updata(RequestBody myaccount) {
        addSubscribe(HttpUtils.getMyServer().getdata_updata(myaccount).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<UpdataBean>(mView) {
                    @Override
                    public void onNext(UpdataBean bean) {
                        // A null bean or a view that is null when the response arrives stops
                        // delivery silently.
                        if (bean == null || mView==null){
                            return;
                        }
                        mView.getdata_Updata(bean);
                    }
                }));
    }
}
