/*
 * Mutable holder naming one repair: the caller's user id and token, the community id and the
 * repair id. All four are strings passed through the setters and getters unchanged, so an unset
 * field reads as null.
 */
package cn.com.oblenex.star.cloudtalk.general.cloud.server.request;

public class RepairFinishRequest {
    private String userId;
    private String token;
    private String communityId;
    private String repairId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getRepairId() {
        return repairId;
    }

    public void setRepairId(String repairId) {
        this.repairId = repairId;
    }
}
