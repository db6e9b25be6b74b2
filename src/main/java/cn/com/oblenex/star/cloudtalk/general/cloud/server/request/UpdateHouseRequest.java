/*
 * Mutable holder for a change to a person's link with a house: the caller's user id and token, a
 * bind flag, a card id, the house id, the house user id, a phone number, a user name and a user
 * type id. All nine are strings stored and returned unchanged.
 */
package cn.com.oblenex.star.cloudtalk.general.cloud.server.request;

public class UpdateHouseRequest {
    private String userId;
    private String token;
    /**
     * bindFlag is a free string; nothing here limits it to a fixed set of values.
     */
    private String bindFlag;
    private String cardId;
    private String houseId;
    /**
     * houseUserId is a separate field from userId, so the two ids are set independently and may
     * differ.
     */
    private String houseUserId;
    private String phoneNo;
    private String userName;
    private String userTypeId;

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

    public String getBindFlag() {
        return bindFlag;
    }

    public void setBindFlag(String bindFlag) {
        this.bindFlag = bindFlag;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseUserId() {
        return houseUserId;
    }

    public void setHouseUserId(String houseUserId) {
        this.houseUserId = houseUserId;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserTypeId() {
        return userTypeId;
    }

    public void setUserTypeId(String userTypeId) {
        this.userTypeId = userTypeId;
    }
}
