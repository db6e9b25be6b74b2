/*
 * Sends a web page link with title, description and optional thumbnail to a single WeChat chat
 * through the open SDK. Each call creates and registers its own API object, and stops with a toast
 * when the WeChat app is not installed.
 */
package com.telrevik.smartcommunity.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 分享网页到微信好友
 */
public class WxShareUtils {
    public static void shareWeb(Context context, String appId, String webUrl, String title,
                                String content, Bitmap bitmap) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, appId, true);
        wxapi.registerApp(appId);
        if (!wxapi.isWXAppInstalled()) {
            Toast.makeText(context, "您还没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = content;
        if (bitmap != null) {
            //缩略图不能超过32k
            msg.setThumbImage(Bitmap.createScaledBitmap(bitmap, 120, 120, true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A millisecond timestamp keeps each transaction tag distinct between calls.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // WXSceneSession sends to a friend chat rather than the timeline or favourites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        wxapi.sendReq(req);
    }
}
