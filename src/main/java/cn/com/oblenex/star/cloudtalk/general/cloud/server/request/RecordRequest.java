/*
 * Mutable holder for a user id, token, app account and a start and end date, all kept as strings;
 * each setter stores its argument unchanged and each getter returns it, so nothing here checks
 * formats, nulls or that the start date comes before the end date.
 */
package cn.com.oblenex.star.cloudtalk.general.cloud.server.request;

public class RecordRequest {
    private String userId;
    private String token;
    private String appAccount;
    private String startDate;
    private String endDate;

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

    public String getAppAccount() {
        return appAccount;
    }

    public void setAppAccount(String appAccount) {
        this.appAccount = appAccount;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
