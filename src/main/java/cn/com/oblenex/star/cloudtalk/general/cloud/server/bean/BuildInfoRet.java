/*
 * Reply listing a community's buildings, with the community's name beside the list.
 */
package cn.com.oblenex.star.cloudtalk.general.cloud.server.bean;

import java.util.List;

public class BuildInfoRet extends BaseRet {
    private String communitieName;
    /**
     * May be null when the reply carries no list, so callers check it before iterating.
     */
    private List<BuildInfoBean> builds;

    public String getCommunitieName() {
        return communitieName;
    }

    public void setCommunitieName(String communitieName) {
        this.communitieName = communitieName;
    }

    public List<BuildInfoBean> getBuilds() {
        return builds;
    }

    public void setBuilds(List<BuildInfoBean> builds) {
        this.builds = builds;
    }
}
