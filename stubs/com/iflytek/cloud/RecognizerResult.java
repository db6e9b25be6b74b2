// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud), not served here: a plain speech service with no recognition.
package com.iflytek.cloud;

public class RecognizerResult {
    private final String result;

    public RecognizerResult(String result) {
        this.result = result;
    }

    public String getResultString() {
        return result;
    }
}
