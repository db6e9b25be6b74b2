/*
 * Holds the single email address of an email code request.
 */
package cn.com.oblenex.star.cloudtalk.general.cloud.server.request;

public class EmailSmsRequest {
    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
