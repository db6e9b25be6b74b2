/*
 * Mutable holder for a paged query on the replies to one suggestion: token, user id, community id,
 * suggestion id, page index and page size. It matches RepairReplyRequest with suggestionId in
 * place of repairId, and each string is returned exactly as set.
 */
package cn.com.oblenex.star.cloudtalk.general.cloud.server.request;

public class SuggestionReplyInfoRequest {
    private String token;
    private String userId;
    private String communityId;
    private String suggestionId;
    /**
     * Both page fields start as null and accept any string, numeric or not.
     */
    private String pageIndex;
    private String pageSize;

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

    public String getSuggestionId() {
        return suggestionId;
    }

    public void setSuggestionId(String suggestionId) {
        this.suggestionId = suggestionId;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
