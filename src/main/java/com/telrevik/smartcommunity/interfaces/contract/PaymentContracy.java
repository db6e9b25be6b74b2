/*
 * Contract for property-fee payment: payment points, paying an order, order details, cancelling a
 * property-fee order and viewing property details. Each Presenter method takes a RequestBody, and
 * the Presenter is bound to this View through IBasePresenter<View>.
 */
package com.telrevik.smartcommunity.interfaces.contract;

import com.telrevik.smartcommunity.bean.Cancels_bean;
import com.telrevik.smartcommunity.bean.PayMentBean;
import com.telrevik.smartcommunity.bean.PaymentParticularsBean;
import com.telrevik.smartcommunity.bean.RepariWeb_bean;
import com.telrevik.smartcommunity.interfaces.IBasePresenter;
import com.telrevik.smartcommunity.interfaces.IBaseView;

import okhttp3.RequestBody;

public interface PaymentContracy {
    interface View extends IBaseView {

        void getdata_PayWeb(RepariWeb_bean bean);

        void getdata_PayMent(PayMentBean bean);
        //支付详情
        void getdetail(PaymentParticularsBean bean);
        //撤销物业缴费订单
        void getdata_Cancels(Cancels_bean bean);
//        查看物业详情
        void getdetails(PaymentParticularsBean bean);


    }

    interface Presenter extends IBasePresenter<View> {
        /**
         * The public modifier on these methods changes nothing, because interface methods are
         * public anyway.
         */
        public void getdata_PayWeb(RequestBody body);

        public void getdata_PayMent(RequestBody body);

        public void getdetail(RequestBody body);
        public void getdata_Cancels(RequestBody body);
        public void getdetails(RequestBody body);


    }
}
