// Stand-in for the intercom SDK's call interface (audio/video engine and signalling send): only the
// members the talkback client calls.
package cn.com.oblenex.star.cloudtalk.general.cloud.core.call;

import android.content.Context;
import android.widget.LinearLayout;

public interface CloudCall {
    void initVideoView(Context context, LinearLayout linearVideo, LinearLayout linearLevel);

    void setMicMute(boolean micMute);

    boolean isMicMute();

    void setSpeakerphone(boolean speakerphone);

    boolean isSpeakerphone();

    void screenShot(String path, String picName);

    void startRecordVideo(String path);

    void stopRecordVideo();

    void sendData(String destination, String json);
}
