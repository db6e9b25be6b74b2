/*
 * Fields of a request that removes a house from the account, with the session's userId and token.
 */
package cn.com.oblenex.star.cloudtalk.general.cloud.server.request;

public class DeleteHouseRequest {
    private String userId;
    private String token;
    /**
     * houseUserId is an id of its own; neither HouseInfo nor HouseInfoBean carries a field of that
     * name.
     */
    private String houseUserId;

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

    public String getHouseUserId() {
        return houseUserId;
    }

    public void setHouseUserId(String houseUserId) {
        this.houseUserId = houseUserId;
    }
}
