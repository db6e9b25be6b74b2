/*
 * Fields of a request that adds a suggestion: the session's token and userId, the community and
 * house it concerns, the sender's name and phone number, a type and the text itself. Every field
 * is a String and starts as null, and nothing in this class checks a field's presence or format,
 * so the caller must fill each one the server expects before the request is sent.
 */
package cn.com.oblenex.star.cloudtalk.general.cloud.server.request;

public class AddSuggestionRequest {
    private String token;
    private String userId;
    /**
     * communityId and houseId are ids, not names; they come from replies such as HouseInfo and
     * HouseInfoBean.
     */
    private String communityId;
    private String houseId;
    private String name;
    private String phoneNumber;
    /**
     * type is sent as plain text; this class neither limits it to a set of values nor checks it.
     */
    private String type;
    private String info;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
