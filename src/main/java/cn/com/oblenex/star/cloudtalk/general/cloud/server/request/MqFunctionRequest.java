/*
 * Fields of a request built from a code and a value, sent with the session's token and userId to
 * the queues named in queueName.
 */
package cn.com.oblenex.star.cloudtalk.general.cloud.server.request;

import java.util.List;

public class MqFunctionRequest {
    private String token;
    private String userId;
    /**
     * code and value are both plain strings; this class neither checks them nor ties them to each
     * other.
     */
    private String code;
    private String value;
    /**
     * Left null unless the caller sets it, and the list is stored as given.
     */
    private List<String> queueName;
    /**
     * brocastFlag is a String, not a boolean, so its meaning rests on the text the caller puts
     * there.
     */
    private String brocastFlag;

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<String> getQueueName() {
        return queueName;
    }

    public void setQueueName(List<String> queueName) {
        this.queueName = queueName;
    }

    public String getBrocastFlag() {
        return brocastFlag;
    }

    public void setBrocastFlag(String brocastFlag) {
        this.brocastFlag = brocastFlag;
    }
}
