/*
 * Holds one authorize value as a string, with no session token or userId.
 */
package cn.com.oblenex.star.cloudtalk.general.cloud.server.request;

public class AuthorizeRequest {
    private String authorize;

    public String getAuthorize() {
        return authorize;
    }

    public void setAuthorize(String authorize) {
        this.authorize = authorize;
    }
}
