// Stand-in for LabelsView (com.github.donkingliang:LabelsView, not served): a label-group widget.
// It shows its labels in rows of three; with a select type set, a tap selects a label (SINGLE: one at a time).
package com.donkingliang.labels;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class LabelsView extends LinearLayout {
    public enum SelectType { NONE, SINGLE, MULTI }

    private final List<TextView> labels = new ArrayList<>();
    private final List<Integer> selected = new ArrayList<>();
    private SelectType selectType = SelectType.NONE;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setSelectType(SelectType selectType) {
        this.selectType = selectType;
    }

    /**
     * Labels are laid out in fixed rows of three equal-width cells, with fixed padding and
     * colours. The LabelsView library instead flows labels into rows by their width and styles
     * them from its attributes.
     */
    public void setLabels(List<String> texts) {
        removeAllViews();
        labels.clear();
        selected.clear();
        LinearLayout row = null;
        for (int i = 0; i < texts.size(); i++) {
            if (i % 3 == 0) {
                row = new LinearLayout(getContext());
                addView(row);
            }
            TextView label = new TextView(getContext());
            label.setText(texts.get(i));
            label.setGravity(Gravity.CENTER);
            label.setPadding(8, 12, 8, 12);
            int position = i;
            label.setOnClickListener(v -> toggle(position));
            labels.add(label);
            row.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            paint(i);
        }
    }

    /** Positions of the selected labels, in the order they were selected. */
    public List<Integer> getSelectLabels() {
        return new ArrayList<>(selected);
    }

    private void toggle(int position) {
        if (selectType == SelectType.NONE) return;
        if (selected.remove(Integer.valueOf(position))) {
            paint(position);
            return;
        }
        if (selectType == SelectType.SINGLE) {
            List<Integer> old = new ArrayList<>(selected);
            selected.clear();
            for (int i : old) paint(i);
        }
        selected.add(position);
        paint(position);
    }

    private void paint(int position) {
        boolean on = selected.contains(position);
        labels.get(position).setBackgroundColor(on ? 0xFF2F88F0 : 0xFFF0F0F0);
        labels.get(position).setTextColor(on ? Color.WHITE : 0xFF333333);
    }
}
