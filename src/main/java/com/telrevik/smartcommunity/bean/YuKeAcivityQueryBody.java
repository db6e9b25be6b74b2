/*
 * Request body naming, by activityId, the one 悦客会 activity whose detail is asked for; the id is
 * null until set.
 */
package com.telrevik.smartcommunity.bean;

/**
 * 悦客会活动详情请求体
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
