package cn.com.oblenex.star.cloudtalk.general.cloud.channel;

/**
 * State of the audio/video channel: 2001 connected, 2000 error.
 */
public interface CloudStateListener {
    void onAvChannelState(int state);
}
