/*
 * Base of every reply type, holding the result code that callers test to tell success from
 * failure.
 */
package cn.com.oblenex.star.cloudtalk.general.cloud.server.bean;

public class BaseRet {
    private String resultCode;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }
}
