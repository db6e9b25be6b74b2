/*
 * Holds app-wide values as public static fields that screens read and write directly. These are
 * the login result and session identifiers, the repair type list, payment and house binding
 * selections, the runtime permission set and the activity gateway base URL. As plain statics, they
 * last only as long as the process and have no synchronization.
 */
package com.telrevik.smartcommunity.app;

import android.Manifest;

import com.telrevik.smartcommunity.bean.Announcement_bean;
import com.telrevik.smartcommunity.bean.Landing_bean;
import com.telrevik.smartcommunity.bean.RepairType_bean;
import com.telrevik.smartcommunity.bean.SetHour_bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局共享的登录信息与页面间传递的数据
 */
public class Constant {
    //登录返回的用户信息
    public static Landing_bean.DataBean login;
    //用户的房屋
    public static List<Landing_bean.DataBean.HousesBean> housesBeans = new ArrayList<>();
    public static String token;
    public static String ticket;
    public static String phone;
    public static String name_id;
    public static String houre_id;
    public static String comm_id;
    public static int isWx;
    //报修类型
    public static List<RepairType_bean.DataBean.ChildrenBean> childrenBeanLists = new ArrayList<>();
    public static String repair_time;
    //支付
    public static String reparid;
    public static String type;
    public static String order_id1;
    //智能家居当前房屋
    public static String hou;
    public static String Webid;
    //房屋绑定
    public static String bunlid_name;
    /**
     * The lists are created empty up front, so readers such as All_adaper can iterate them before
     * any data is loaded.
     */
    public static List<SetHour_bean.DataBean.UnitListBean> unit_list = new ArrayList<>();
    public static List<SetHour_bean.DataBean.UnitListBean.RoomListBean> room_list = new ArrayList<>();
    /**
     * A raw List with no element type, so readers must cast the elements themselves.
     */
    public static List users;
    public static int community_id;
    public static int community_ids;
    //物业缴费
    public static Announcement_bean.DataBean dataBean;
    public static List<Announcement_bean.DataBean.MonthsBean> months = new ArrayList<>();

    public static String[] permissions = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    //悦客会活动网关（指向本机的替身网关）
    public static String yuekehui_url = "http://127.0.0.1:8092/yuekehui-gateway/minGateWay/api";
}
