/*
 * Pairs a header object and a body object. It can be built empty and filled through setters, or
 * built with both at once. toString relies on each part's own toString.
 */
package com.telrevik.smartcommunity.bean;

public class YuKeAcivityQuery_Bean {
    private YuKeAcivityQueryHeander header;
    private YuKeAcivityQueryBody body;

    public YuKeAcivityQuery_Bean() {
    }

    /**
     * Stores both references as given, without null checks or copies.
     */
    public YuKeAcivityQuery_Bean(YuKeAcivityQueryHeander header, YuKeAcivityQueryBody body) {
        this.header = header;
        this.body = body;
    }

    public YuKeAcivityQueryHeander getHeader() {
        return header;
    }

    public void setHeader(YuKeAcivityQueryHeander header) {
        this.header = header;
    }

    public YuKeAcivityQueryBody getBody() {
        return body;
    }

    public void setBody(YuKeAcivityQueryBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // A part that was never set prints as null.
        return "YuKeAcivityQuery_Bean{" +
                "header=" + header +
                ", body=" + body +
                '}';
    }
}
