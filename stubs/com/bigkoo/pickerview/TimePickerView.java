// Stand-in for PickerView 3.x (com.bigkoo.pickerview), which no registry serves: a date/time picker
// shown as a dialog with one NumberPicker wheel per shown field (year, month, day, hour, minute,
// second), cancel and submit; the picked time is kept inside the range given by setRangDate.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    /**
     * The day wheel always runs from 1 to 31, unlike the library, which fits the days to the
     * chosen month. The Calendar here is lenient, so 31 February becomes 3 March in a non-leap
     * year.
     */
    private static final int[][] RANGES = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};

    private final Builder builder;
    private final Dialog dialog;
    private final NumberPicker[] wheels = new NumberPicker[6];

    private TimePickerView(Builder b) {
        builder = b;
        Context context = b.context;
        dialog = new Dialog(context);
        dialog.setCanceledOnTouchOutside(b.outSideCancelable);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(context);
        TextView cancel = new TextView(context);
        cancel.setText(b.cancelText);
        cancel.setTextColor(b.cancelColor);
        TextView title = new TextView(context);
        title.setText(b.titleText);
        title.setTextSize(b.titleSize);
        title.setGravity(Gravity.CENTER);
        TextView submit = new TextView(context);
        submit.setText(b.submitText);
        submit.setTextColor(b.submitColor);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);

        Calendar date = b.date != null ? b.date : Calendar.getInstance();
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            if (!b.type[i]) {
                continue;
            }
            NumberPicker wheel = new NumberPicker(context);
            wheel.setMinValue(RANGES[i][0]);
            wheel.setMaxValue(RANGES[i][1]);
            wheel.setValue(date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            wheel.setWrapSelectorWheel(b.cyclic);
            wheels[i] = wheel;
            row.addView(wheel);
            if (b.labels != null) {
                TextView label = new TextView(context);
                label.setText(b.labels[i]);
                label.setTextSize(b.contentSize);
                row.addView(label);
            }
        }
        root.addView(row);
        dialog.setContentView(root);

        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            b.listener.onTimeSelect(picked(), v);
            dialog.dismiss();
        });
    }

    /** The date under the wheels: fields without a wheel keep the start date's value. */
    private Date picked() {
        Calendar c = (Calendar) (builder.date != null ? builder.date : Calendar.getInstance()).clone();
        c.set(Calendar.MILLISECOND, 0);
        if (wheels[5] == null) {
            c.set(Calendar.SECOND, 0);
        }
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null) {
                c.set(FIELDS[i], wheels[i].getValue() - (i == 1 ? 1 : 0));
            }
        }
        // The library's wheels only offer dates inside setRangDate. Here the wheels span the fixed
        // RANGES, and a pick outside the range is moved to the nearer bound on submit.
        if (builder.startDate != null && c.before(builder.startDate)) {
            return builder.startDate.getTime();
        }
        if (builder.endDate != null && c.after(builder.endDate)) {
            return builder.endDate.getTime();
        }
        return c.getTime();
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String cancelText = "取消", submitText = "确定", titleText = "";
        private int contentSize = 18, titleSize = 18;
        private int submitColor = 0xff057dff, cancelColor = 0xff057dff;
        private boolean outSideCancelable = true, cyclic;
        private Calendar date, startDate, endDate;
        private String[] labels;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setCancelText(String text) {
            cancelText = text;
            return this;
        }

        public Builder setSubmitText(String text) {
            submitText = text;
            return this;
        }

        public Builder setContentSize(int size) {
            contentSize = size;
            return this;
        }

        public Builder setTitleSize(int size) {
            titleSize = size;
            return this;
        }

        public Builder setTitleText(String text) {
            titleText = text;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            outSideCancelable = cancelable;
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setSubmitColor(int color) {
            submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            cancelColor = color;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /** Every wheel carries its label here, so the centre-only style is not drawn. */
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        /** The picker is always shown as a dialog. */
        public Builder isDialog(boolean dialog) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
