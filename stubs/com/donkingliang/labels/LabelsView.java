// Stand-in for LabelsView (com.github.donkingliang:LabelsView, not served): a label-group widget.
// The app only binds it as a view, so this is a plain horizontal container.
package com.donkingliang.labels;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LabelsView extends LinearLayout {
    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
