/*
 * Parsed answer for the 悦客会 activity list: body, then resultData holding total and rows, with one
 * RowsBean per activity. Any level may be null when absent, so a reader checks body, resultData
 * and rows before use. Row fields are kept as the strings received. A row carries activityType
 * but, unlike the detail answer, no address or content.
 */
package com.telrevik.smartcommunity.bean;

import java.util.List;

/**
 * 悦客会活动列表应答：body.resultData.rows
 */
public class YueKeAcivityBean {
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

        public static class ResultDataBean {
            /**
             * Stays 0 when absent; it is read on its own and not computed from rows, so it need
             * not equal rows.size().
             */
            private int total;
            /**
             * Null when absent, which a caller must tell apart from an empty page.
             */
            private List<RowsBean> rows;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public List<RowsBean> getRows() {
                return rows;
            }

            public void setRows(List<RowsBean> rows) {
                this.rows = rows;
            }

            public static class RowsBean {
                private String activityId;
                private String activityTitle;
                private String startTime;
                private String endTime;
                private String imgUrl;
                /**
                 * Kept as a string as received; nothing here interprets its values.
                 */
                private String activityType;

                public String getActivityId() {
                    return activityId;
                }

                public void setActivityId(String activityId) {
                    this.activityId = activityId;
                }

                public String getActivityTitle() {
                    return activityTitle;
                }

                public void setActivityTitle(String activityTitle) {
                    this.activityTitle = activityTitle;
                }

                public String getStartTime() {
                    return startTime;
                }

                public void setStartTime(String startTime) {
                    this.startTime = startTime;
                }

                public String getEndTime() {
                    return endTime;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                public String getImgUrl() {
                    return imgUrl;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }

                public String getActivityType() {
                    return activityType;
                }

                public void setActivityType(String activityType) {
                    this.activityType = activityType;
                }
            }
        }
    }
}
