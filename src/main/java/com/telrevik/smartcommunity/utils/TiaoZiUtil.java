/*
 * Starts revealing as soon as it is built: the text is cleared and next runs on the main looper,
 * each pass showing one more character and rescheduling itself until the whole text is shown.
 */
package com.telrevik.smartcommunity.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * 打字机效果：每隔time毫秒多显示一个字
 */
public class TiaoZiUtil {
    private final TextView textView;
    private final String text;
    private final int time;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int length;

    public TiaoZiUtil(TextView textView, String text, int time) {
        this.textView = textView;
        this.text = text == null ? "" : text;
        this.time = time;
        textView.setText("");
        handler.post(this::next);
    }

    private void next() {
        if (length < text.length()) {
            length++;
            // e.g. "abc" with time 100 shows "a" first, "ab" 100 ms later and "abc" after 200 ms.
            textView.setText(text.substring(0, length));
            handler.postDelayed(this::next, time);
        }
    }
}
