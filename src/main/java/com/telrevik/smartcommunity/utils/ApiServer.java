package com.telrevik.smartcommunity.utils;

import com.telrevik.smartcommunity.bean.Acivity_bean;
import com.telrevik.smartcommunity.bean.AcivityWeb_bean;
import com.telrevik.smartcommunity.bean.Addresident_bean;
import com.telrevik.smartcommunity.bean.All_bean;
import com.telrevik.smartcommunity.bean.Announce_bean;
import com.telrevik.smartcommunity.bean.Announcement_bean;
import com.telrevik.smartcommunity.bean.Autonym_bean;
import com.telrevik.smartcommunity.bean.Binding_bean;
import com.telrevik.smartcommunity.bean.Cancels_bean;
import com.telrevik.smartcommunity.bean.CarPaymentBean;
import com.telrevik.smartcommunity.bean.CarRenewal;
import com.telrevik.smartcommunity.bean.CarportBean;
import com.telrevik.smartcommunity.bean.Comment_bean;
import com.telrevik.smartcommunity.bean.Commonality_bean;
import com.telrevik.smartcommunity.bean.DetailBean;
import com.telrevik.smartcommunity.bean.Express100Bean;
import com.telrevik.smartcommunity.bean.Feedback_bean;
import com.telrevik.smartcommunity.bean.Home_bean;
import com.telrevik.smartcommunity.bean.InformationWeb_bean;
import com.telrevik.smartcommunity.bean.Information_bean;
import com.telrevik.smartcommunity.bean.Label_bean;
import com.telrevik.smartcommunity.bean.Landing_bean;
import com.telrevik.smartcommunity.bean.Logout_bean;
import com.telrevik.smartcommunity.bean.Modification;
import com.telrevik.smartcommunity.bean.MyAcivity_bean;
import com.telrevik.smartcommunity.bean.MyHoure_bean;
import com.telrevik.smartcommunity.bean.My_bean;
import com.telrevik.smartcommunity.bean.MyinfoBean;
import com.telrevik.smartcommunity.bean.Neighbourhood_bean;
import com.telrevik.smartcommunity.bean.PayMentBean;
import com.telrevik.smartcommunity.bean.Pay_bean;
import com.telrevik.smartcommunity.bean.PaymentParticularsBean;
import com.telrevik.smartcommunity.bean.QR_bean;
import com.telrevik.smartcommunity.bean.RepairType_bean;
import com.telrevik.smartcommunity.bean.Repairs_bean;
import com.telrevik.smartcommunity.bean.RepariWeb_bean;
import com.telrevik.smartcommunity.bean.SecondhandMarketBean;
import com.telrevik.smartcommunity.bean.SetHour_bean;
import com.telrevik.smartcommunity.bean.SmartDrawigBean;
import com.telrevik.smartcommunity.bean.UpdataBean;
import com.telrevik.smartcommunity.bean.Verification_bean;
import com.telrevik.smartcommunity.bean.Version_bean;
import com.telrevik.smartcommunity.bean.Visitor_bean;
import com.telrevik.smartcommunity.bean.WeiCode_bean;
import com.telrevik.smartcommunity.bean.WxChat_bean;
import com.telrevik.smartcommunity.bean.Wxchat;

import io.reactivex.Flowable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The community server's calls (HttpUtils.getMyServer()). Each is a POST to the method's own name
 * with a form body (its fields plus sign) and answers {status, msg, data} as the named bean.
 * Presenters that read the same data share one call: getData_landing uses getdata_landing,
 * getData_Commonality uses getdata_common, getData_neighbourhood uses getdata_Neighbourhood.
 */
public interface ApiServer {

    //注销
    @POST("getdata_Logout")
    Flowable<Logout_bean> getdata_Logout(@Body RequestBody body);

    //身份切换
    @POST("getdata_wxc")
    Flowable<Wxchat> getdata_wxc(@Body RequestBody body);

    //修改昵称
    @POST("getdata_modification")
    Flowable<Modification> getdata_modification(@Body RequestBody body);

    //社区邻居
    @POST("getdata_Neighbourhood")
    Flowable<Neighbourhood_bean> getdata_Neighbourhood(@Body RequestBody body);

    //我的信息
    @POST("getdata_myinfo")
    Flowable<MyinfoBean> getdata_myinfo(@Body RequestBody body);

    //微信登录
    @POST("getdata_Weicode")
    Flowable<WeiCode_bean> getdata_Weicode(@Body RequestBody body);

    //登录
    @POST("getdata_landing")
    Flowable<Landing_bean> getdata_landing(@Body RequestBody body);

    //快递查询
    @POST("getExpress100")
    Flowable<Express100Bean> getExpress100(@Body RequestBody body);

    //聊天消息推送
    @POST("getdatapush")
    Flowable<Autonym_bean> getdatapush(@Body RequestBody body);

    //我的房屋
    @POST("getdata_MyHoure")
    Flowable<MyHoure_bean> getdata_MyHoure(@Body RequestBody body);

    //公共信息
    @POST("getdata_common")
    Flowable<Commonality_bean> getdata_common(@Body RequestBody body);

    //版本更新
    @POST("getVersionCode")
    Flowable<Version_bean> getVersionCode(@Body RequestBody body);

    //推送设备号
    @POST("getdata_Device")
    Flowable<Neighbourhood_bean> getdata_Device(@Body RequestBody body);

    //维修类型
    @POST("getRepairType")
    Flowable<RepairType_bean> getRepairType(@Body RequestBody body);

    //物业缴费账单
    @POST("getdata_Announcement")
    Flowable<Announcement_bean> getdata_Announcement(@Body RequestBody body);

    //智能家居设备
    @POST("getdata_smart")
    Flowable<SmartDrawigBean> getdata_smart(@Body RequestBody body);

    //控制设备
    @POST("getdata_updata")
    Flowable<UpdataBean> getdata_updata(@Body RequestBody body);

    //停车缴费详情
    @POST("getdata_detail")
    Flowable<DetailBean> getdata_detail(@Body RequestBody body);

    //维修订单详情
    @POST("getdata_repairWeB")
    Flowable<RepariWeb_bean> getdata_repairWeB(@Body RequestBody body);

    //维修订单确认/取消
    @POST("getdata_Cancels")
    Flowable<Cancels_bean> getdata_Cancels(@Body RequestBody body);

    //维修缴费下单
    @POST("getdata_PayMent")
    Flowable<PayMentBean> getdata_PayMent(@Body RequestBody body);

    //支付详情
    @POST("getdetail")
    Flowable<PaymentParticularsBean> getdetail(@Body RequestBody body);

    //维修缴费详情
    @POST("getdetails")
    Flowable<PaymentParticularsBean> getdetails(@Body RequestBody body);

    //通知公告
    @POST("getdata_Announce")
    Flowable<Announce_bean> getdata_Announce(@Body RequestBody body);

    //维修评价
    @POST("getdata_Comm")
    Flowable<Comment_bean> getdata_Comm(@Body RequestBody body);

    //评价标签
    @POST("getdata_label")
    Flowable<Label_bean> getdata_label(@Body RequestBody body);

    //微信支付
    @POST("getdata_WxChat")
    Flowable<WxChat_bean> getdata_WxChat(@Body RequestBody body);

    //支付宝支付
    @POST("getdata_Pay")
    Flowable<Pay_bean> getdata_Pay(@Body RequestBody body);

    //车位续费
    @POST("getdata_renew")
    Flowable<CarRenewal> getdata_renew(@Body RequestBody body);

    //车位与车牌
    @POST("getdata_Carport")
    Flowable<CarportBean> getdata_Carport(@Body RequestBody body);

    //添加车牌
    @POST("getdata_create")
    Flowable<Logout_bean> getdata_create(@Body RequestBody body);

    //删除车牌
    @POST("getdata_deletecar")
    Flowable<Logout_bean> getdata_deletecar(@Body RequestBody body);

    //我的
    @POST("getdata_My")
    Flowable<My_bean> getdata_My(@Body RequestBody body);

    //二手市场
    @POST("getSecondhandMarket")
    Flowable<SecondhandMarketBean> getSecondhandMarket(@Body RequestBody body);

    //停车缴费记录
    @POST("getdata_PayReCOR")
    Flowable<CarPaymentBean> getdata_PayReCOR(@Body RequestBody body);

    //资讯详情
    @POST("getdata_Informationweb")
    Flowable<InformationWeb_bean> getdata_Informationweb(@Body RequestBody body);

    //获取短信验证码
    @POST("getData_Verification")
    Flowable<Verification_bean> getData_Verification(@Body RequestBody body);

    //社区活动
    @POST("getData_Acivity")
    Flowable<Acivity_bean> getData_Acivity(@Body RequestBody body);

    //维修订单列表
    @POST("getData_All")
    Flowable<All_bean> getData_All(@Body RequestBody body);

    //楼栋单元房间
    @POST("getData_SetHour")
    Flowable<SetHour_bean> getData_SetHour(@Body RequestBody body);

    //绑定房屋
    @POST("getData_Binding")
    Flowable<Binding_bean> getData_Binding(@Body RequestBody body);

    //资讯列表
    @POST("getData_Information")
    Flowable<Information_bean> getData_Information(@Body RequestBody body);

    //开门二维码
    @POST("getData_QR")
    Flowable<QR_bean> getData_QR(@Body RequestBody body);

    //访客通行证
    @POST("getData_visitors")
    Flowable<Visitor_bean> getData_visitors(@Body RequestBody body);

    //提交报修
    @POST("getData_Repair")
    Flowable<Repairs_bean> getData_Repair(@Body RequestBody body);

    //实名认证
    @POST("getData_Autonym")
    Flowable<Autonym_bean> getData_Autonym(@Body RequestBody body);

    //意见反馈
    @POST("getData_Feedback")
    Flowable<Feedback_bean> getData_Feedback(@Body RequestBody body);

    //我的活动
    @POST("getData_MyAcivity")
    Flowable<MyAcivity_bean> getData_MyAcivity(@Body RequestBody body);

    //住户账号获取
    @POST("getdata_resident")
    Flowable<Addresident_bean> getdata_resident(@Body RequestBody body);

    //首页
    @POST("getData_Home")
    Flowable<Home_bean> getData_Home(@Body RequestBody body);

    //社区活动详情
    @POST("getData_AcivityWeb")
    Flowable<AcivityWeb_bean> getData_AcivityWeb(@Body RequestBody body);

    //社区活动报名
    @POST("getData_AcivitySign")
    Flowable<Autonym_bean> getData_AcivitySign(@Body RequestBody body);
}
