/*
 * Contract for smart drawing output and version-update checks. The Presenter takes a RequestBody
 * for each, and the View receives a SmartDrawigBean or an UpdataBean.
 */
package com.telrevik.smartcommunity.interfaces.contract;

import com.telrevik.smartcommunity.bean.SmartDrawigBean;
import com.telrevik.smartcommunity.bean.UpdataBean;
import com.telrevik.smartcommunity.interfaces.IBasePresenter;
import com.telrevik.smartcommunity.interfaces.IBaseView;

import okhttp3.RequestBody;

public interface SmartDrawingContract {
    interface View extends IBaseView{
        //        智能制图
        void getdata_SmartDrawing(SmartDrawigBean bean);

        //        版本更新
        void getdata_Updata(UpdataBean bean);



    }
    /**
     * The contract places no order on the two requests, so they can be called separately or
     * together.
     */
    interface Presenter extends IBasePresenter<View> {
        //智能出图
        void getData_SmartDrawing(RequestBody body);
        //版本更新
        void getdata_Updata(RequestBody body);



    }
}
