/*
 * Drives a custom on-screen plate keyboard over one EditText, swapping between a province keyboard
 * and a letter/number keyboard. The constructor wires the KeyboardView from the activity's layout,
 * the listener edits the text at the cursor and picks the keyboard from what was typed, and the
 * show/hide methods only toggle the view's visibility. hideSoftInputMethod is called separately to
 * keep the system keyboard from appearing.
 */
package com.telrevik.smartcommunity.utils;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.telrevik.smartcommunity.R;

/**
 * 车牌键盘：第一位是省份简称，之后是字母和数字
 */
public class KeyboardUtil {
    private static final String PROVINCES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼";
    /** 切换省份/字母键盘 */
    private static final int KEYCODE_SWITCH = -2;

    private final Activity activity;
    private final EditText editText;
    private final KeyboardView keyboardView;
    private final Keyboard provinceKeyboard;
    private final Keyboard letterKeyboard;

    public KeyboardUtil(Activity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
        provinceKeyboard = new Keyboard(activity, R.xml.province_abbreviation);
        letterKeyboard = new Keyboard(activity, R.xml.number_or_letters);
        // The activity's layout must already hold a view with id keyboard_view, or the setKeyboard
        // call below fails on null.
        keyboardView = activity.findViewById(R.id.keyboard_view);
        // An empty field starts on provinces because the first character is a province; prefilled
        // text resumes on letters.
        keyboardView.setKeyboard(editText.length() == 0 ? provinceKeyboard : letterKeyboard);
        keyboardView.setEnabled(true);
        keyboardView.setPreviewEnabled(false);
        // listener is a field initializer, which runs before the constructor body, so it is
        // already set here.
        keyboardView.setOnKeyboardActionListener(listener);
    }

    private final KeyboardView.OnKeyboardActionListener listener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            Editable editable = editText.getText();
            int start = editText.getSelectionStart();
            if (primaryCode == Keyboard.KEYCODE_DONE) {
                hideKeyboard();
            } else if (primaryCode == Keyboard.KEYCODE_DELETE) {
                if (start > 0) {
                    // Deletes the character before the cursor; with the cursor at position 0
                    // nothing is removed.
                    editable.delete(start - 1, start);
                }
                if (editable.length() == 0) {
                    // Clearing the field returns to the province keyboard for a new first
                    // character.
                    keyboardView.setKeyboard(provinceKeyboard);
                }
            } else if (primaryCode == KEYCODE_SWITCH) {
                keyboardView.setKeyboard(keyboardView.getKeyboard() == provinceKeyboard ? letterKeyboard : provinceKeyboard);
            } else if (primaryCode >= 0 && primaryCode < PROVINCES.length()
                    && keyboardView.getKeyboard() == provinceKeyboard) {
                // primaryCode indexes PROVINCES, e.g. code 0 inserts its first character; after
                // one province the keyboard flips to letters.
                editable.insert(start, PROVINCES.substring(primaryCode, primaryCode + 1));
                keyboardView.setKeyboard(letterKeyboard);
            } else {
                // The code is cast to a char, so letter and number keys must use the character's
                // value as their code, e.g. 65 inserts A.
                editable.insert(start, Character.toString((char) primaryCode));
            }
        }

        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeUp() {
        }
    };

    public void showKeyboard() {
        keyboardView.setVisibility(View.VISIBLE);
    }

    public void hideKeyboard() {
        keyboardView.setVisibility(View.GONE);
    }

    /**
     * 不弹出系统输入法，只用车牌键盘
     */
    public void hideSoftInputMethod() {
        editText.setShowSoftInputOnFocus(false);
        editText.setInputType(InputType.TYPE_NULL);
        activity.getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
}
