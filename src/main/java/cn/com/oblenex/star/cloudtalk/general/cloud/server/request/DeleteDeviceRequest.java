/*
 * Fields of a request that removes a device from the account, with the session's userId and token.
 */
package cn.com.oblenex.star.cloudtalk.general.cloud.server.request;

public class DeleteDeviceRequest {
    private String userId;
    private String token;
    /**
     * The deviceUserId that MachineInfo carries, not its deviceId.
     */
    private String deviceUserId;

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

    public String getDeviceUserId() {
        return deviceUserId;
    }

    public void setDeviceUserId(String deviceUserId) {
        this.deviceUserId = deviceUserId;
    }
}
