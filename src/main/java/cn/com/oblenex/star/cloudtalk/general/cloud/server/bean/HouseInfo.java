/*
 * One house that the account is linked to, located by community, building, unit and house names.
 */
package cn.com.oblenex.star.cloudtalk.general.cloud.server.bean;

public class HouseInfo {
    /**
     * communityId is the one identifier in this bean, so it is what later community-scoped
     * requests must use; the other fields are names for display.
     */
    private String communityId;
    private String communityName;
    private String buildingName;
    private String unitName;
    private String houseName;
    /**
     * Kept as the server's text; this class neither parses it nor limits it to a set of values, so
     * any comparison is done by callers as a string.
     */
    private String state;

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
