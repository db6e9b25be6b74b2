// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud), not served here: a plain speech service with no recognition.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    private final int code;

    public SpeechError(int code, String description) {
        super(description);
        this.code = code;
    }

    public String getPlainDescription(boolean withCode) {
        return withCode ? getMessage() + "（错误码:" + code + "）" : getMessage();
    }
}
