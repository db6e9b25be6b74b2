package cn.com.oblenex.star.cloudtalk.general.cloud.server;

/**
 * The logged-in intercom account: userId and token go into every request, account is the app
 * account shown to door stations.
 */
public class LoginInfoBean {
    private final String userId;
    private final String token;
    private final String account;

    public LoginInfoBean(String userId, String token, String account) {
        this.userId = userId;
        this.token = token;
        this.account = account;
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getAccount() {
        return account;
    }
}
