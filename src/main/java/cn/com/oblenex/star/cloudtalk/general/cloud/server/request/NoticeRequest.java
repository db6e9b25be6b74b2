/*
 * Fields of a paged notice request for one community, with the session's token and userId.
 */
package cn.com.oblenex.star.cloudtalk.general.cloud.server.request;

public class NoticeRequest {
    /**
     * isDeleted is a String rather than a boolean, so its value must be text the server accepts.
     */
    private String isDeleted;
    private String token;
    private String userId;
    /**
     * pageIndex and pageSize are strings, so the caller must turn its numbers into text; nothing
     * here checks that they are numeric or positive.
     */
    private String pageIndex;
    private String communityId;
    private String pageSize;

    public String getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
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

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
