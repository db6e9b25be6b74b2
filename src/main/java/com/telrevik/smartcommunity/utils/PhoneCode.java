/*
 * Shows a six-digit code as a row of boxes while the typing goes into a transparent EditText laid
 * over them. The TextWatcher copies each character of the field into the box at the same index, so
 * the boxes are only a display and getPhoneCode reads the field itself.
 */
package com.telrevik.smartcommunity.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 短信验证码输入框：一排数字格，叠在一个透明的EditText上
 */
public class PhoneCode extends FrameLayout {
    private static final int CODE_LENGTH = 6;
    private final TextView[] boxes = new TextView[CODE_LENGTH];
    private final EditText editText;

    public PhoneCode(Context context) {
        this(context, null);
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.BLACK);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            // Stroke, height and margins are dp converted by density; the int casts truncate, so a
            // density of 1.5 gives a 1 px border.
            border.setStroke((int) density, Color.GRAY);
            box.setBackground(border);
            // Width 0 with weight 1 gives all six boxes equal shares of the row.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, (int) (48 * density), 1);
            lp.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
            row.addView(box, lp);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Added after the row, the EditText sits on top in the FrameLayout and takes the taps; its
        // 48 dp height matches the boxes.
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter caps input at CODE_LENGTH, so no character lands past the last box.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        editText.setCursorVisible(false);
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setTextColor(Color.TRANSPARENT);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < CODE_LENGTH; i++) {
                    // Every box is rewritten on each change, e.g. "123" fills boxes 0 to 2 and
                    // clears 3 to 5, which also covers deletions.
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
            }
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (48 * density)));
    }

    /**
     * 已输入的验证码
     */
    public String getPhoneCode() {
        return editText.getText().toString();
    }
}
