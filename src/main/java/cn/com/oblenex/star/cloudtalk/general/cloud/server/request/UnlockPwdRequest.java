/*
 * Mutable holder for a request tied to one device and house: user id and token, device id, house
 * id, a limit count, a start date and an unlock type. Every field, the count included, is a string
 * stored and returned unchanged.
 */
package cn.com.oblenex.star.cloudtalk.general.cloud.server.request;

public class UnlockPwdRequest {
    private String userId;
    private String token;
    private String deviceId;
    private String houseId;
    /**
     * limitCount is a string, so nothing here parses it, and zero, negative or non-numeric counts
     * pass through as set.
     */
    private String limitCount;
    private String startDate;
    private String unlockType;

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

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getLimitCount() {
        return limitCount;
    }

    public void setLimitCount(String limitCount) {
        this.limitCount = limitCount;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getUnlockType() {
        return unlockType;
    }

    public void setUnlockType(String unlockType) {
        this.unlockType = unlockType;
    }
}
