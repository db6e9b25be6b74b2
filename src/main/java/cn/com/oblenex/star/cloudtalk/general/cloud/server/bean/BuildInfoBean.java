/*
 * One building in a list of buildings: buildId is the value a later request passes on as its
 * buildId, and buildName is the text shown for it.
 */
package cn.com.oblenex.star.cloudtalk.general.cloud.server.bean;

public class BuildInfoBean {
    private String buildId;
    private String buildName;

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }
}
