/*
 * Mutable holder for a paged suggestion-list query: token, user id, community id, page index, page
 * size and a type filter, all strings. It has the same shape as RepairListRequest, with type where
 * that class has state.
 */
package cn.com.oblenex.star.cloudtalk.general.cloud.server.request;

public class SuggestionListRequest {
    private String token;
    private String userId;
    private String communityId;
    /**
     * Page fields are not parsed here, so a value such as "0" or "abc" is stored exactly as given.
     */
    private String pageIndex;
    private String pageSize;
    private String type;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
