/*
 * Mutable holder for only a user id and a token, both strings returned exactly as set; unset
 * fields read as null.
 */
package cn.com.oblenex.star.cloudtalk.general.cloud.server.request;

public class UserTokenRequest {
    private String userId;
    private String token;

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
}
