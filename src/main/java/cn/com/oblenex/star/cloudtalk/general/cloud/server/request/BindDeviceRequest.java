/*
 * Fields of a request that binds a device to the account: the session's userId and token, plus the
 * device's deviceId.
 */
package cn.com.oblenex.star.cloudtalk.general.cloud.server.request;

public class BindDeviceRequest {
    private String userId;
    private String token;
    /**
     * The deviceId that MachineInfo carries, not its deviceUserId.
     */
    private String deviceId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
