package com.telrevik.smartcommunity.page.home_page.acivity.talkback.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates in file names and the recording time shown in a call.
 */
public class DateUtils {
    public static Date getNow() {
        return new Date();
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** seconds as mm:ss */
    public static String getTimerTime(int seconds) {
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
