/*
 * Receives the cloud intercom SDK's callbacks for the incoming-call alert, room lookup and server
 * login state. starRing and stopRing drive a ringtone and a looping vibration, and each is guarded
 * by its own flag so that repeated starts or stops act only once. getFixRoomNumber parses the
 * caller's cloud id and asks the HouseManage singleton for matching rooms. onLoginState returns
 * the user to the login screen on a login conflict or an expired token, and the record, unlock and
 * screenshot result callbacks do nothing.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.talkback.presenter;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Vibrator;
import android.util.Log;

import cn.com.oblenex.star.cloudtalk.general.cloud.server.CloudServerManage;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.ICloudServerStateListener;
import cn.com.oblenex.star.cloudtalk.general.cloud.talkback.ICloudTalkBack;

import com.telrevik.smartcommunity.app.MyApp;
import com.telrevik.smartcommunity.page.login_page.login_acivity;

/**
 * 可视对讲服务接口类
 */
public class CloudTalkBackInterface implements ICloudTalkBack, ICloudServerStateListener {
    private Context mContext = MyApp.getInstance();

    private Ringtone ringtone = null;
    private boolean playRingFlag = false;

    private Vibrator vibrator = null;
    private boolean vibratorFlag = false;

    /**
     * 开始响铃/震动
     */
    @Override
    public void starRing() {
        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        // Silent mode gives no alert, vibrate mode only vibrates, and normal mode both rings and
        // vibrates; any other mode value falls through with no action.
        switch (audioManager.getRingerMode()) {
            case AudioManager.RINGER_MODE_SILENT:
                break;
            case AudioManager.RINGER_MODE_VIBRATE:
                this.startVibrate();
                break;
            case AudioManager.RINGER_MODE_NORMAL:
                this.startPlayRing(mContext);
                this.startVibrate();
                break;
        }
    }

    /**
     * 停止响铃/停止震动
     */
    @Override
    public void stopRing() {
        // Both stops return at once when nothing was started, because each checks its flag first.
        this.stopPlayRing();
        this.stopViberate();
    }

    /**
     * 开始响铃
     */
    public void startPlayRing(Context context) {
        // The flag keeps a second call from creating and playing another ringtone while one is
        // already playing; stopPlayRing clears it.
        if (!this.playRingFlag) {
            this.playRingFlag = true;
            this.ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
            this.ringtone.play();
        }
    }

    /**
     * 停止响铃
     */
    public void stopPlayRing() {
        if (this.playRingFlag) {
            this.playRingFlag = false;
            if (this.ringtone != null) {
                this.ringtone.stop();
            }
        }
    }

    /**
     * 开始震动
     * 延时开始震动
     */
    private void startVibrate() {
        if (!this.vibratorFlag) {
            this.vibratorFlag = true;
            this.vibrator = (Vibrator) MyApp.getInstance().getSystemService(Context.VIBRATOR_SERVICE);

            // With repeat index 0 the pattern loops: wait 1000 ms, vibrate 1400 ms, then start
            // again until cancel is called.
            long[] pattern = {1000, 1400};
            this.vibrator.vibrate(pattern, 0);
        }
    }

    /**
     * 停止震动
     */
    private void stopViberate() {
        if (this.vibratorFlag) {
            this.vibratorFlag = false;
            if (this.vibrator != null) {
                this.vibrator.cancel();
            }
        }
    }

    /**
     * 获取固定房间号
     * return format: xx-xx-xxx,
     */
    @Override
    public String getFixRoomNumber(String cloudId) {
        String ret = "";

        // The id is split on colons. For "X:OS:B-U", the first part is the community name and the
        // third gives building B and unit U, which narrow the query. Any other second part looks
        // up every state "1" room in community X. Ids with fewer than three parts, or a third part
        // with no dash, return the empty string.
        String[] tmp = cloudId.split(":");
        if (tmp.length >= 3) {
            if (tmp[1].equals("OS")) {
                String[] bAntU = tmp[2].split("-");
                if (bAntU.length >= 2) {
                    ret = HouseManage.getInstance().querryHouseByCommunityName2(tmp[0], bAntU[0], bAntU[1]);
                }
            } else {
                ret = HouseManage.getInstance().querryHouseByCommunityName(tmp[0]);
            }
        }
        return ret;
    }

    /**
     * 开始录制视频返回结果
     */
    @Override
    public void onRecordVideoResult(boolean result, String url) {

    }

    /**
     * 开始开锁返回结果
     */
    @Override
    public void onUnLockResult(boolean result) {

    }

    /**
     * 开始截屏返回结果
     */
    @Override
    public void onScreenShotResult(boolean result, String filePath) {

    }

    /**
     * 服务器登录状态结果
     */
    @Override
    public void onLoginState(int state, String msg) {
        if (state == CloudServerManage.SERVER_LOGIN_CONFILCT) {
            Log.e(CloudTalkBackInterface.class.getSimpleName(), "踢线，需要重新登陆");
            // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a context
            // that is not an Activity; the logout extra is "1" for a login conflict.
            Intent i = new Intent(mContext, login_acivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra("logout", "1");
            mContext.startActivity(i);
        } else if (state == CloudServerManage.SERVER_LOGIN_OVERDUE) {
            Log.e(CloudTalkBackInterface.class.getSimpleName(), "Token 过期，需要重新登陆");
            // This is the same intent with logout extra "2" for an expired token; any other state
            // value starts nothing.
            Intent i = new Intent(mContext, login_acivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra("logout", "2");
            mContext.startActivity(i);
        }
    }
}
