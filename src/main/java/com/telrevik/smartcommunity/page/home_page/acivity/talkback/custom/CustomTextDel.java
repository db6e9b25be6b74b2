/*
 * An AppCompatEditText with only the constructor that layout inflation calls, so it is declared in
 * XML rather than built in code.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.talkback.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Text field of the intercom login screen.
 */
public class CustomTextDel extends AppCompatEditText {
    public CustomTextDel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
