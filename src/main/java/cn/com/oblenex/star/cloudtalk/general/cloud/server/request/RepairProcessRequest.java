/*
 * Mutable holder for a repair update: the caller's role, token and user id, the community id, the
 * repair id and free text in repairInfo. Each setter stores its string unchanged and each getter
 * returns it, with no checks on role values or text length.
 */
package cn.com.oblenex.star.cloudtalk.general.cloud.server.request;

public class RepairProcessRequest {
    private String role;
    private String token;
    private String userId;
    private String communityId;
    /**
     * The text is kept as given, and empty or null values are accepted.
     */
    private String repairInfo;
    private String repairId;

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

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

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getRepairInfo() {
        return repairInfo;
    }

    public void setRepairInfo(String repairInfo) {
        this.repairInfo = repairInfo;
    }

    public String getRepairId() {
        return repairId;
    }

    public void setRepairId(String repairId) {
        this.repairId = repairId;
    }
}
