/*
 * Mutable holder of five strings: a type, a clock value, a phone number, a prefix and a second
 * phone field named phoneNo_t. Each is returned exactly as set; nothing here joins the prefix to a
 * number or checks any format.
 */
package cn.com.oblenex.star.cloudtalk.general.cloud.server.request;

public class SmsRequest {
    private String type;
    private String clock;
    private String phoneNo;
    private String prefix;
    private String phoneNo_t;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getClock() {
        return clock;
    }

    public void setClock(String clock) {
        this.clock = clock;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getPhoneNo_t() {
        return phoneNo_t;
    }

    public void setPhoneNo_t(String phoneNo_t) {
        this.phoneNo_t = phoneNo_t;
    }
}
