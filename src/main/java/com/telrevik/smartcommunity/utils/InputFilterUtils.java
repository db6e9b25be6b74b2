/*
 * Installs a filter that blocks spaces, and with type 1 also the characters in SPECIAL.
 */
package com.telrevik.smartcommunity.utils;

import android.text.InputFilter;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * 输入限制：禁止空格；type为1时同时禁止特殊字符
 */
public class InputFilterUtils {
    private static final Pattern SPECIAL = Pattern.compile("[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？\\\\\"]");

    public static void setEditTextInhibitInputSpaChat(EditText editText, int type) {
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            String input = source.subSequence(start, end).toString();
            if (input.contains(" ") || (type == 1 && SPECIAL.matcher(input).find())) {
                // Returning an empty string drops the whole inserted chunk, so pasting "a b"
                // inserts nothing; null keeps the input unchanged.
                return "";
            }
            return null;
        };
        editText.setFilters(new InputFilter[]{filter});
    }
}
