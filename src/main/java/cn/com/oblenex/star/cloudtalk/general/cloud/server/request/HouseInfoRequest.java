/*
 * Fields of a request for houses, narrowed step by step: community, then building, then unit.
 */
package cn.com.oblenex.star.cloudtalk.general.cloud.server.request;

public class HouseInfoRequest {
    private String token;
    private String userId;
    /**
     * communitieId comes from a CommunityModel id, buildId from a BuildInfoBean, and unitId from a
     * UnitInfoBean, so each step's reply gives the next request its key.
     */
    private String communitieId;
    private String buildId;
    /**
     * Every key is a String and starts as null; this class does not check that the three belong
     * together.
     */
    private String unitId;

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

    public String getCommunitieId() {
        return communitieId;
    }

    public void setCommunitieId(String communitieId) {
        this.communitieId = communitieId;
    }

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
