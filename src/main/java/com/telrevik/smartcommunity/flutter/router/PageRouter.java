package com.telrevik.smartcommunity.flutter.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.eventbus.EventbusMessage;
import com.telrevik.smartcommunity.page.my_page.acivity.myhouse.My_house;
import com.telrevik.smartcommunity.page.my_page.acivity.seting_page.Setting_acivity;
import com.telrevik.smartcommunity.page.neighborhood.chat.ChatActivity;
import com.telrevik.smartcommunity.page.neighborhood.chat.ConversationActivity;
import com.telrevik.smartcommunity.page.neighborhood.chat.NeighborhoodPhone_acivity;
import com.telrevik.smartcommunity.page.payment_page.Pay_acivity;
import com.telrevik.smartcommunity.page.payment_page.WXPayment;
import com.telrevik.smartcommunity.utils.DioLogUtils;
import com.telrevik.smartcommunity.utils.LogUtils;
import com.telrevik.smartcommunity.utils.SpUtil;
import com.hyphenate.easeui.db.DBUtils;
import com.hyphenate.easeui.db.HuanXinAddRessBean;
import com.idlefish.flutterboost.containers.BoostFlutterActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PageRouter {

    /**
     * Matching uses a case-sensitive startsWith, and no constant is a prefix of another, so the
     * order of checks decides nothing.
     */
    public static final String PAGE_contactAdminURL = "native://contactAdmin";
    public static final String PAGE_toUserURL = "native://toUser";
    public static final String PAGE_dialogMessageURL = "native://dialogMessage";
    public static final String PAGE_usedPhoneURL = "native://usedPhone";
    public static final String PAGE_PaymentURL = "native://payment";
    public static final String PAGE_GOTOPAYURL = "native://gotopay";
    public static final String PAGE_VoiceReturnURL = "native://voicereturn";
    public static final String PAGE_SpeechSynthesisURL = "native://SpeechSynthesis";
    public static final String PAGE_DentifyProblemsURL = "native://DentifyProblems";
    public static final String PAGE_StopvoiceURL = "native://Stopvoice";
    public static final String PAGE_VoiceSuccess = "native://VoiceSuccess";
    // 在native层打开flutter页面
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static boolean openPageByUrl(Context context, String url, Map params) {
        // Uses request code 0 when the caller does not need a specific one.
        return openPageByUrl(context, url, params, 0);
    }

    // 处理native页面和事件，其余url在native层打开flutter页面
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static boolean openPageByUrl(Context context, String url, Map params, int
            requestCode) {
        url = url.split("\\?")[0];
        // Missing entries default to "0", which contactAdmin treats as having no housekeeper. Both
        // values are read for every route, even routes that do not use them.
        String housekeeperPhone = String.valueOf(SpUtil.getParam("housekeeperphone", "0"));
        String HouseNumber = String.valueOf(SpUtil.getParam("bulid", "0"));
        SharedPreferences sp = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        // The flag defaults to false when it is absent, which sends users to the settings dialog
        // in both helpers.
        boolean flag = sp.getBoolean("flag", false);
        try {
            // Checked before the main chain and returns true straight away.
            if (url.startsWith(PAGE_usedPhoneURL)) {
                Intent usedPhone = new Intent(context, NeighborhoodPhone_acivity.class);
                context.startActivity(usedPhone);
                return true;
            }
            if (url.startsWith(PAGE_contactAdminURL)) {
                contactAdmin(context, HouseNumber, housekeeperPhone, sp, flag);
            } else if (url.startsWith(PAGE_toUserURL)) {
                // A missing key gives the string "null" through String.valueOf. A null params map
                // throws, is caught below, and false is returned.
                String housekeeperphone = String.valueOf(params.get("username"));
                Intent intent = new Intent(context, ChatActivity.class).putExtra("userId", "" + housekeeperphone);
                context.startActivity(intent);
                return true;
            } else if (url.startsWith(PAGE_dialogMessageURL)) {
                dialogMessage(context, sp, flag);
            } else if (url.startsWith(PAGE_VoiceReturnURL)) {  //返回
                // Posts to the default EventBus, where subscribers tell messages apart only by
                // type. These branches fall through and return false even though the message was
                // posted.
                EventbusMessage message = new EventbusMessage();
                message.setType(17);
                EventBus.getDefault().post(message);
            } else if (url.startsWith(PAGE_SpeechSynthesisURL)) {
                EventbusMessage message = new EventbusMessage();
                message.setType(18);
                EventBus.getDefault().post(message);
            } else if (url.startsWith(PAGE_DentifyProblemsURL)) {
                EventbusMessage message = new EventbusMessage();
                message.setType(19);
                EventBus.getDefault().post(message);
            } else if (url.startsWith(PAGE_VoiceSuccess)) {
                EventbusMessage message = new EventbusMessage();
                message.setType(22);
                EventBus.getDefault().post(message);
            } else if (url.startsWith(PAGE_StopvoiceURL)) {
                EventbusMessage message = new EventbusMessage();
                message.setType(20);
                EventBus.getDefault().post(message);
            } else if (url.startsWith(PAGE_PaymentURL)) {
                // Missing keys arrive in the payment screen as the literal string "null".
                String orderId = String.valueOf(params.get("orderId"));
                String prepayId = String.valueOf(params.get("prepayId"));
                String type = String.valueOf(params.get("type"));
                LogUtils.w(orderId + "===================>" + type);
                Intent intent = new Intent(context, WXPayment.class);
                intent.putExtra("orderid", orderId);
                intent.putExtra("type", type);
                intent.putExtra("prepayId", prepayId);
                context.startActivity(intent);
            } else if (url.startsWith(PAGE_GOTOPAYURL)) {
                LogUtils.w(params.toString());
                // The cast is unchecked. A value that is not a HashMap, or a missing data entry,
                // throws; the throw is caught and false is returned.
                HashMap<String, Object> data = (HashMap<String, Object>) params.get("data");
                Object mOrderid = data.get("order_id");
                Object price = data.get("price");
                Object repairid = data.get("repair_id");
                Object type = data.get("type");
                Intent intents7 = new Intent(context, Pay_acivity.class);
                // The "" + concatenation turns absent values into "null" rather than failing.
                intents7.putExtra("Nofeesid", "" + mOrderid);
                intents7.putExtra("Nofeespay_count", "" + price);
                intents7.putExtra("reparid", "" + repairid);
                intents7.putExtra("type", "" + type);
                context.startActivity(intents7);
            } else {
                // Each call starts a new Flutter engine with an opaque background and passes
                // params through unchanged.
                Intent intent = BoostFlutterActivity.withNewEngine()
                        .url(url)
                        .params(params)
                        .backgroundMode(BoostFlutterActivity.BackgroundMode.opaque)
                        .build(context);

                // startActivityForResult exists only on Activity, so other contexts launch without
                // a result and ignore requestCode.
                if (context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, requestCode);
                    return true;
                } else {
                    context.startActivity(intent);
                    return true;
                }
            }
        } catch (Throwable t) {
            Log.e("PageRouter", "openPageByUrl failed for " + url, t);

        }
        // Reached after any caught and logged Throwable and after the handled branches that do not return.
        return false;
    }

    /**
     * Leads to a chat with the housekeeper only when a house is bound, the flag is true and the
     * phone is not the "0" default. Each blocked case ends in a toast or dialog instead.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private static void contactAdmin(Context context, String HouseNumber, String housekeeperPhone, SharedPreferences sp, boolean flag) {
        // An empty house list leads to the dialog that opens the house-binding screen.
        if (!Constant.housesBeans.isEmpty()) {

            if (null != sp) {
                if (flag) {
                    // "0" is the default SpUtil gave when no housekeeper phone was stored.
                    if (housekeeperPhone.equals("0")) {
                        Toast.makeText(context, "您还没有管家", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // The address label is the building number followed by a fixed suffix.
                        String ButlerAddress = HouseNumber + "号楼";
                        Log.e("address", ButlerAddress);
                        HuanXinAddRessBean ac = new HuanXinAddRessBean();
                        ac.ButlerPhone = housekeeperPhone;
                        ac.ButlerAddress = ButlerAddress;
                        // A record is inserted on every call, then every stored row is written to
                        // the log.
                        DBUtils.HuanXinaddressinsert(ac);
                        List<HuanXinAddRessBean> list = DBUtils.queryAlladdressHuanXinphone();
                        for (int i = 0; i < list.size(); i++) {
                            String ixds = list.get(i).ButlerPhone + list.get(i).ButlerAddress;
                            Log.e("Phone", ixds);
                        }
                        // The housekeeper phone is used as the chat user id.
                        Intent intent = new Intent(context, ChatActivity.class).putExtra("userId", "" + housekeeperPhone);
                        context.startActivity(intent);
                    }
                } else {
                    // With the flag false, a confirm/cancel dialog is shown; confirming opens the
                    // settings screen.
                    DioLogUtils.DiaLog(context, "您还没有身份公开", "是否跳到设置页面开启身份公开", R.mipmap.log, "确定", (dialogInterface, i) -> {
                        Intent goIntent = new Intent(context, Setting_acivity.class);
                        context.startActivity(goIntent);
                    }, "取消", (dialogInterface, i) -> {
                    });
                }
            }
        } else {
            DioLogUtils.DiaLog(context,
                    "",
                    "您还没有绑定房屋，请点击确认绑定房屋", R.mipmap.log, "确定", (dialogInterface, i) -> {
                        Intent goIntent = new Intent(context, My_house.class);
                        context.startActivity(goIntent);
                    }, "取消", (dialogInterface, i) -> {
                    });
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private static void dialogMessage(Context context, SharedPreferences sp, boolean flag) {
        // Uses the same gates as contactAdmin but needs no housekeeper phone; when both pass, it
        // opens the conversation list.
        if (!Constant.housesBeans.isEmpty()) {

            if (null != sp) {
                if (flag) {
                    Intent goIntent = new Intent(context, ConversationActivity.class);
                    context.startActivity(goIntent);

                } else {
                    DioLogUtils.DiaLog(context, "您还没有身份公开", "是否跳到设置页面开启身份公开", R.mipmap.log, "确定", (dialogInterface, i) -> {
                        Intent goIntent = new Intent(context, Setting_acivity.class);
                        context.startActivity(goIntent);
                    }, "取消", (dialogInterface, i) -> {
                    });
                }
            }
        } else {
            DioLogUtils.DiaLog(context,
                    "",
                    "您还没有绑定房屋，请点击确认绑定房屋", R.mipmap.log, "确定", (dialogInterface, i) -> {
                        Intent goIntent = new Intent(context, My_house.class);
                        context.startActivity(goIntent);
                    }, "取消", (dialogInterface, i) -> {
                    });
        }
    }
}
