/*
 * Contract for an Express100 query. The presenter method takes an OkHttp RequestBody, and the
 * view's callback with the same name receives an Express100Bean.
 */
package com.telrevik.smartcommunity.interfaces.contract;

import com.telrevik.smartcommunity.bean.Express100Bean;
import com.telrevik.smartcommunity.interfaces.IBasePresenter;
import com.telrevik.smartcommunity.interfaces.IBaseView;

import okhttp3.RequestBody;

public interface Express100_Contracy {
     /**
      * The qualified Express100_Contracy.View names the nested View declared below.
      */
     interface Presenter extends IBasePresenter<Express100_Contracy.View> {
        void getExpress100(RequestBody body);
    }

     interface View extends IBaseView {
        void getExpress100(Express100Bean requestBody);
    }
}
