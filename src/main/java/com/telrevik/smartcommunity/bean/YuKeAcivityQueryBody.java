package com.telrevik.smartcommunity.bean;

/**
 * 悦客会 detail request body.
 */
public class YuKeAcivityQueryBody {

    private String activityId;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }
}
