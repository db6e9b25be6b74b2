/*
 * Contract for repair service points plus payment. It covers the service-point lookup, paying an
 * order, payment details and cancelling a property-fee order. Each of these is a RequestBody
 * request on the Presenter and a bean callback on the View.
 */
package com.telrevik.smartcommunity.interfaces.contract;

import com.telrevik.smartcommunity.bean.Cancels_bean;
import com.telrevik.smartcommunity.bean.PayMentBean;
import com.telrevik.smartcommunity.bean.PaymentParticularsBean;
import com.telrevik.smartcommunity.bean.RepariWeb_bean;
import com.telrevik.smartcommunity.interfaces.IBasePresenter;
import com.telrevik.smartcommunity.interfaces.IBaseView;

import okhttp3.RequestBody;

public interface RepariWeb_Contracy {
    interface View extends IBaseView {
        //维修网点
        void getdata_repariweb(RepariWeb_bean bean);

        //        支付维修缴费订单（包括停车，物业，二手交易）
        void getdata_PayMent(PayMentBean bean);

        //支付详情
        void getdetail(PaymentParticularsBean bean);
        //撤销物业缴费订单
        void getdata_Cancels(Cancels_bean bean);


    }

    interface Presenter extends IBasePresenter<View> {
        //维修网点
        public void getData_repariweb(RequestBody body);

        //        支付维修缴费订单（包括停车，物业，二手交易）
        public void getdata_PayMent(RequestBody body);

        public void getdetail(RequestBody body);
        /**
         * Here the cancel request is spelled getData_Cancels. PaymentContracy spells it
         * getdata_Cancels, so code shared between the two presenters must use each spelling
         * exactly.
         */
        public void getData_Cancels(RequestBody body);

    }
}
