package cn.com.oblenex.star.cloudtalk.general.cloud.server;

/**
 * Login state of the intercom cloud account (CloudServerManage.SERVER_*); on a failed login msg is
 * the server's result code.
 */
public interface ICloudServerStateListener {
    void onLoginState(int state, String msg);
}
