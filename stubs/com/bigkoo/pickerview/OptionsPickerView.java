// Stand-in for PickerView 3.x (com.bigkoo.pickerview), which no registry serves: a one-level
// options picker, shown as a dialog holding the caller's custom layout above one NumberPicker wheel.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.List;

public class OptionsPickerView {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final Dialog dialog;
    private final NumberPicker wheel;
    private final OnOptionsSelectListener listener;

    private OptionsPickerView(Builder builder) {
        listener = builder.listener;
        dialog = new Dialog(builder.context);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (builder.layoutRes != 0) {
            View custom = LayoutInflater.from(builder.context).inflate(builder.layoutRes, root, false);
            root.addView(custom);
            if (builder.customListener != null) {
                builder.customListener.customLayout(custom);
            }
        }
        wheel = new NumberPicker(builder.context);
        wheel.setWrapSelectorWheel(false);
        root.addView(wheel);
        dialog.setContentView(root);
    }

    public void setPicker(List<?> options1Items) {
        String[] names = new String[Math.max(1, options1Items.size())];
        names[0] = "";
        for (int i = 0; i < options1Items.size(); i++) {
            names[i] = String.valueOf(options1Items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
    }

    public void show() {
        // This stub always shows a Dialog. The library, unless it is built as a dialog, attaches
        // its view to the activity's decor view instead.
        dialog.show();
    }

    /** Hands the row under the wheel to the select listener. */
    public void returnData() {
        listener.onOptionsSelect(wheel.getValue(), 0, 0, wheel);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private int layoutRes;
        private CustomListener customListener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setLayoutRes(int res, CustomListener customListener) {
            this.layoutRes = res;
            this.customListener = customListener;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
