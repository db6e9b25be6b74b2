package cn.com.oblenex.star.cloudtalk.general.cloud.talkback;

/**
 * The other end of a talkback session: its display address ("community:OS:3-2-1") and its user id
 * on the signalling channel.
 */
public class CloudRemoteInfo {
    private String destAddr;
    private String userId;

    public CloudRemoteInfo() {
    }

    public CloudRemoteInfo(String destAddr, String userId) {
        this.destAddr = destAddr;
        this.userId = userId;
    }

    public String getDestAddr() {
        return destAddr;
    }

    public void setDestAddr(String destAddr) {
        this.destAddr = destAddr;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
