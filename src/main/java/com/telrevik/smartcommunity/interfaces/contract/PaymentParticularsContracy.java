/*
 * Reduced payment contract holding only the payment-details pair. The Presenter's getdetail takes
 * a RequestBody, and the View's getdetail takes a PaymentParticularsBean. The same names and types
 * also appear in PaymentContracy and RepariWeb_Contracy.
 */
package com.telrevik.smartcommunity.interfaces.contract;

import com.telrevik.smartcommunity.bean.PaymentParticularsBean;
import com.telrevik.smartcommunity.interfaces.IBasePresenter;
import com.telrevik.smartcommunity.interfaces.IBaseView;

import okhttp3.RequestBody;

public interface PaymentParticularsContracy {
    interface View extends IBaseView {
        //支付详情
        void getdetail(PaymentParticularsBean bean);


    }

    interface Presenter extends IBasePresenter<View> {
        public void getdetail(RequestBody body);


    }
}
