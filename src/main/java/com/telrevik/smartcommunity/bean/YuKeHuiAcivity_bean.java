/*
 * Parsed answer for one 悦客会 activity, nested as body, then resultData; each level is null when the
 * data it was read from lacks it, so a reader checks both before use.
 */
package com.telrevik.smartcommunity.bean;

/**
 * 悦客会活动详情应答：body.resultData 为一个活动
 */
public class YuKeHuiAcivity_bean {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {
        private ResultDataBean resultData;

        public ResultDataBean getResultData() {
            return resultData;
        }

        public void setResultData(ResultDataBean resultData) {
            this.resultData = resultData;
        }

        /**
         * Getters only, so these fields can be filled only by code that writes fields directly,
         * such as reflection-based JSON mapping; times and the image URL stay the strings
         * received.
         */
        public static class ResultDataBean {
            private String activityId;
            private String activityTitle;
            private String startTime;
            private String endTime;
            private String imgUrl;
            private String activityAddress;
            private String activityContent;

            public String getActivityId() {
                return activityId;
            }

            public String getActivityTitle() {
                return activityTitle;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getActivityAddress() {
                return activityAddress;
            }

            public String getActivityContent() {
                return activityContent;
            }
        }
    }
}
