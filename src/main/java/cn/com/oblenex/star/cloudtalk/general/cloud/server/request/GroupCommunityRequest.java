/*
 * Fields of a community request: the session's userId and token, plus one id.
 */
package cn.com.oblenex.star.cloudtalk.general.cloud.server.request;

public class GroupCommunityRequest {
    private String userId;
    private String token;
    /**
     * id is the one key besides the session fields, and this class does not check it.
     */
    private String id;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
