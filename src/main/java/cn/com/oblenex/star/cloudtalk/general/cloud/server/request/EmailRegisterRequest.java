/*
 * Fields of an email registration request: the address, the chosen password, a code and a type.
 */
package cn.com.oblenex.star.cloudtalk.general.cloud.server.request;

public class EmailRegisterRequest {
    private String email;
    private String password;
    /**
     * Kept as text, so a code with leading zeros keeps them.
     */
    private String code;
    /**
     * type is plain text that this class neither checks nor limits to a set of values.
     */
    private String type;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
