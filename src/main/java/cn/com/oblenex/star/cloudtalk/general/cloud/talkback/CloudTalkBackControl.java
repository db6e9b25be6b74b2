/*
 * Process-wide front for talk-back media controls: player setup, mic and speaker switches,
 * screenshots and recording are forwarded to a CloudCall set with setiCloudInterface. Screenshot
 * and recording results come back through onScreenShotResult and onRecordVideoResult to an
 * ICloudTalkBack listener. Both targets must be set before use. Until then each control call does
 * nothing, the two getters report false and results are dropped.
 */
package cn.com.oblenex.star.cloudtalk.general.cloud.talkback;

import android.content.Context;
import android.widget.LinearLayout;

import cn.com.oblenex.star.cloudtalk.general.cloud.core.call.CloudCall;

public class CloudTalkBackControl {

    private final String tag = CloudTalkBackControl.class.getSimpleName();

    private CloudCall cloudInterface;
    private ICloudTalkBack talkBackListener;


    private static CloudTalkBackControl instance;


    /**
     * Creates the shared instance on first call. The null check runs under the class lock on every
     * call, so two threads cannot create two instances.
     */
    public static CloudTalkBackControl getInstance() {
        synchronized (CloudTalkBackControl.class) {
            if (instance == null) {
                instance = new CloudTalkBackControl();
            }
        }
        return instance;
    }

    public void setiCloudInterface(CloudCall cloudInterface) {
        this.cloudInterface = cloudInterface;
    }

    public void setiCloudTalkBack(ICloudTalkBack talkBack) {
        this.talkBackListener = talkBack;
    }

    //初始化播放器
    public void initVideoView(Context context, LinearLayout linearVideo, LinearLayout linearLevel) {
        if (cloudInterface != null) {
            cloudInterface.initVideoView(context, linearVideo, linearLevel);
        }
    }

    public void setMicMute(boolean micMute) {
        if (cloudInterface != null) {
            cloudInterface.setMicMute(micMute);
        }
    }

    /**
     * With no CloudCall set this reports false, the same answer as an unmuted mic.
     */
    public boolean isMicMute() {
        if (cloudInterface != null) {
            return cloudInterface.isMicMute();
        }
        return false;
    }

    public void setSpeakerphone(boolean speakerphone) {
        if (cloudInterface != null) {
            cloudInterface.setSpeakerphone(speakerphone);
        }
    }

    public boolean isSpeakerphone() {
        if (cloudInterface != null) {
            return cloudInterface.isSpeakerphone();
        }
        return false;
    }

    //抓图
    public void screenShot(String path, String picName) {
        if (cloudInterface != null) {
            cloudInterface.screenShot(path, picName);
        }
    }

    //录像
    public void startRecordVideo(String path) {
        if (cloudInterface != null) {
            cloudInterface.startRecordVideo(path);
        }
    }

    public void stopRecordVideo() {
        if (cloudInterface != null) {
            cloudInterface.stopRecordVideo();
        }
    }

    /**
     * Relays a screenshot outcome to the registered ICloudTalkBack listener. With no listener the
     * result is discarded.
     */
    public void onScreenShotResult(boolean result, String data) {
        if (talkBackListener != null) {
            talkBackListener.onScreenShotResult(result, data);
        }
    }

    public void onRecordVideoResult(boolean result, String data) {
        if (talkBackListener != null) {
            talkBackListener.onRecordVideoResult(result, data);
        }
    }


}
