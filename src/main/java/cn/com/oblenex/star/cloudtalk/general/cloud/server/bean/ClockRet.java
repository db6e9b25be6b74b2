/*
 * Reply of the clock request, read by CloudServerManage.login before it logs in.
 */
package cn.com.oblenex.star.cloudtalk.general.cloud.server.bean;

public class ClockRet extends BaseRet {
    /**
     * Kept as text and passed on unchanged as the login timestamp.
     */
    private String clock;

    public String getClock() {
        return clock;
    }

    public void setClock(String clock) {
        this.clock = clock;
    }
}
