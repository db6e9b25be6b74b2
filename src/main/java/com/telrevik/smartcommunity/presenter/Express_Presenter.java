/*
 * Sends the request body to the server's getExpress100 endpoint and passes the parsed
 * Express100Bean to the view's getExpress100. The result is dropped if the bean or the view is
 * null.
 */
package com.telrevik.smartcommunity.presenter;

import com.telrevik.smartcommunity.base.BasePresenter;
import com.telrevik.smartcommunity.bean.Express100Bean;
import com.telrevik.smartcommunity.interfaces.contract.Express100_Contracy;
import com.telrevik.smartcommunity.utils.CommonSubscriber;
import com.telrevik.smartcommunity.utils.HttpUtils;
import com.telrevik.smartcommunity.utils.RxUtils;

import okhttp3.RequestBody;

public class Express_Presenter extends BasePresenter<Express100_Contracy.View> implements Express100_Contracy.Presenter {
    @Override
    public void getExpress100(RequestBody requestBody) {
        // The CommonSubscriber is given the view when it is constructed. Only onNext is overridden
        // here, so failures follow CommonSubscriber's own path and never reach getExpress100.
        addSubscribe(HttpUtils.getMyServer().getExpress100(requestBody).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<Express100Bean>(mView){
                    @Override
                    public void onNext(Express100Bean express100Bean) {
                        if (express100Bean != null && mView != null){
                            mView.getExpress100(express100Bean);
                        }
                    }
                }));

    }
}
