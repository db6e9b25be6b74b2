// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud), not served here: a plain speech service with no recognition.
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
}
