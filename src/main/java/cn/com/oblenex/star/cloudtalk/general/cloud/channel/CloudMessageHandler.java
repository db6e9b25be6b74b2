package cn.com.oblenex.star.cloudtalk.general.cloud.channel;

/**
 * Receives the signalling messages (JSON text) that reach this app's channel.
 */
public interface CloudMessageHandler {
    void onCloudReceive(String json);
}
