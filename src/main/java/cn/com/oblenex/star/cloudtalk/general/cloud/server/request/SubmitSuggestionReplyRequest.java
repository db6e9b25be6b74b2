/*
 * Mutable holder for a reply on one suggestion: the caller's role, token and user id, the
 * community id, the suggestion id and the reply text in info. It mirrors RepairProcessRequest
 * field for field, with info and suggestionId where that class has repairInfo and repairId.
 */
package cn.com.oblenex.star.cloudtalk.general.cloud.server.request;

public class SubmitSuggestionReplyRequest {
    private String role;
    private String token;
    private String userId;
    private String communityId;
    /**
     * The text is kept exactly as set, with no trimming or length limit.
     */
    private String info;
    private String suggestionId;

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

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getSuggestionId() {
        return suggestionId;
    }

    public void setSuggestionId(String suggestionId) {
        this.suggestionId = suggestionId;
    }
}
