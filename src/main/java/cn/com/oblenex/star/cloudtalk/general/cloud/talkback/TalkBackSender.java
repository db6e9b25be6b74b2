/*
 * Builds the JSON control messages of a talk-back session and sends each to its destination
 * through a CloudCall registered with setCloudInterface. Every sender shares one layout:
 * sessionId, source, destination, a fixed action string naming the message kind, a local send
 * time, and a few kind-specific fields. The text is logged and passed to sendData with the
 * destination as the addressee. State is static and shared process-wide, so setCloudInterface must
 * run before any send. Until then messages are built and logged but never sent.
 */
package cn.com.oblenex.star.cloudtalk.general.cloud.talkback;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import cn.com.oblenex.star.cloudtalk.general.cloud.core.call.CloudCall;
import cn.com.oblenex.star.cloudtalk.general.utils.Logger2;

public class TalkBackSender {

    private static final String TAG = "d";

    /**
     * Shared by all send methods. A null value means every send is skipped.
     */
    private static CloudCall cloudInterface;

    public static String pendingSessionId = "";
    public static String pendingMessage = "";

    /**
     * Call once during setup. The reference is static, so it serves every caller and the last one
     * set wins.
     */
    public static void setCloudInterface(CloudCall cloudInterface) {
        TalkBackSender.cloudInterface = cloudInterface;
    }

    /**
     * 呼叫应答
     */
    public static void sendCallReply(String sessionId, String source, String destination, String action,
                                     String appAccount) {

        // The pattern gives a 24-hour, zero-padded, second-precision stamp in the device's default
        // time zone. A new formatter per call avoids sharing a SimpleDateFormat, which is not
        // thread-safe.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        JSONObject jsonObject = new JSONObject();
        // Values go in as given. With org.json a null value removes the key rather than storing
        // null, so a null argument drops that field from the message.
        try {
            jsonObject.put("sessionId", sessionId);
            jsonObject.put("source", source);
            jsonObject.put("destination", destination);
            // The action key is fixed to callReply; the caller's action argument is what goes out
            // under result.
            jsonObject.put("action", "callReply");
            jsonObject.put("time", simpleDateFormat.format(new Date(System.currentTimeMillis())));
            jsonObject.put("appAccount", appAccount);
            jsonObject.put("result", action);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String cloudSendData = jsonObject.toString();
        Logger2.debug(TAG, "cloudSendData:" + cloudSendData);

        if (cloudInterface != null) {
            // The destination is both the routing argument of sendData and a field inside the
            // payload.
            cloudInterface.sendData(destination, cloudSendData);
        }
    }

    /**
     * 拾音询问
     * 目标
     */
    public static void sendPickAsk(String sessionId, String source, String destination) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sessionId", sessionId);
            jsonObject.put("source", source);
            jsonObject.put("destination", destination);
            // pickAsk carries only the five common keys.
            jsonObject.put("action", "pickAsk");
            jsonObject.put("time", simpleDateFormat.format(new Date(System.currentTimeMillis())));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The whole message is logged for every kind except unlock, which logs only its action and
        // destination.
        String cloudSendData = jsonObject.toString();
        Logger2.debug(TAG, "cloudSendData:" + cloudSendData);

        if (cloudInterface != null) {
            cloudInterface.sendData(destination, cloudSendData);
        }
    }

    /**
     * 监控请求
     * 目标
     * 房间名
     * 拨打方应用账号
     */
    public static void sendMonitorAsk(String sessionId, String source, String destination,
                                      String appAccount, String roomName) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sessionId", sessionId);
            jsonObject.put("source", source);
            jsonObject.put("destination", destination);
            // monitorAsk adds the caller's appAccount and sends roomName under the key roomNumber.
            jsonObject.put("action", "monitorAsk");
            jsonObject.put("time", simpleDateFormat.format(new Date(System.currentTimeMillis())));
            jsonObject.put("appAccount", appAccount);
            jsonObject.put("roomNumber", roomName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String cloudSendData = jsonObject.toString();
        Logger2.debug(TAG, "cloudSendData:" + cloudSendData);

        if (cloudInterface != null) {
            cloudInterface.sendData(destination, cloudSendData);
        }
    }

    /**
     * 监控请求后，返回是否允许
     * 目标
     * 来源
     */
    public static void sendMonitorReply(String sessionId, String source, String destination, String action) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sessionId", sessionId);
            jsonObject.put("source", source);
            jsonObject.put("destination", destination);
            // As in sendCallReply, the caller's decision travels under result while action stays
            // fixed.
            jsonObject.put("action", "monitorReply");
            jsonObject.put("time", simpleDateFormat.format(new Date(System.currentTimeMillis())));
            jsonObject.put("result", action);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String cloudSendData = jsonObject.toString();
        Logger2.debug(TAG, "cloudSendData:" + cloudSendData);

        if (cloudInterface != null) {
            cloudInterface.sendData(destination, cloudSendData);
        }

    }

    /**
     * 挂断通知
     * 目标
     * 来源
     */
    public static void sendHandUpAsk(String sessionId, String source, String destination, String handUpType) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sessionId", sessionId);
            jsonObject.put("source", source);
            jsonObject.put("destination", destination);
            // The handUpType argument is sent under the key info.
            jsonObject.put("action", "handUpAsk");
            jsonObject.put("time", simpleDateFormat.format(new Date(System.currentTimeMillis())));
            jsonObject.put("info", handUpType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String cloudSendData = jsonObject.toString();
        Logger2.debug(TAG, "cloudSendData:" + cloudSendData);

        // As with every sender, nothing is returned, so a missing CloudCall or a failed send is
        // invisible to the caller.
        if (cloudInterface != null) {
            cloudInterface.sendData(destination, cloudSendData);
        }
    }

    /**
     * 通话结束返回
     * 目标
     * 来源
     */
    public static void sendHandUpReply(String sessionId, String source, String destination, String result) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sessionId", sessionId);
            jsonObject.put("source", source);
            jsonObject.put("destination", destination);
            // Same shape as monitorReply, with result taken directly from the caller.
            jsonObject.put("action", "handUpReply");
            jsonObject.put("time", simpleDateFormat.format(new Date(System.currentTimeMillis())));
            jsonObject.put("result", result);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String cloudSendData = jsonObject.toString();
        Logger2.debug(TAG, "cloudSendData:" + cloudSendData);

        if (cloudInterface != null) {
            cloudInterface.sendData(destination, cloudSendData);
        }
    }

    /**
     * 随机码请求
     * 目标
     */
    public static void sendRandomAsk(String sessionId, String source, String destination) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sessionId", sessionId);
            jsonObject.put("source", source);
            jsonObject.put("destination", destination);
            // randomAsk, like pickAsk, sends only the five common keys.
            jsonObject.put("action", "randomAsk");
            jsonObject.put("time", simpleDateFormat.format(new Date(System.currentTimeMillis())));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String cloudSendData = jsonObject.toString();
        Logger2.debug(TAG, "cloudSendData:" + cloudSendData);

        if (cloudInterface != null) {
            cloudInterface.sendData(destination, cloudSendData);
        }
    }

    /**
     * 开门请求发送
     * 目标
     * 随机数
     * 房间名
     */
    public static void sendUnlock(String sessionId, String source, String destination, String random,
                                  String key, String appAccount, String roomName) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        JSONObject jsonObject = new JSONObject();
        try {
            // Seven inputs map to nine keys. These are the five common ones plus roomNumber,
            // appAccount, random and key. The random and key values are placed verbatim; nothing
            // here checks or derives them.
            jsonObject.put("sessionId", sessionId);
            jsonObject.put("source", source);
            jsonObject.put("destination", destination);
            jsonObject.put("action", "unlock");
            jsonObject.put("time", simpleDateFormat.format(new Date(System.currentTimeMillis())));
            jsonObject.put("roomNumber", roomName);
            jsonObject.put("appAccount", appAccount);
            jsonObject.put("random", random);
            jsonObject.put("key", key);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String cloudSendData = jsonObject.toString();
        // 开门数据含密钥和随机数，不写入日志
        Logger2.debug(TAG, "cloudSendData: action=unlock, destination=" + destination);

        if (cloudInterface != null) {
            cloudInterface.sendData(destination, cloudSendData);
        }
    }


}
