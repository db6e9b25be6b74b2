/*
 * Mutable holder for a phone number, password, verification code and type, each stored and
 * returned unchanged as a string. It has the same fields as RegisterNoCodeRequest plus verifyCode,
 * and its setters accept null and empty values without checks.
 */
package cn.com.oblenex.star.cloudtalk.general.cloud.server.request;

public class RegisterRequest {
    private String phoneNo;
    private String password;
    private String verifyCode;
    private String type;

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
