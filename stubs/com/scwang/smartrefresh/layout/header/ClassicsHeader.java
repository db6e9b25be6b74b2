// Stand-in for SmartRefreshLayout 1.x (not served): the classic pull-down header, a text line whose
// words follow the refresh state.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsHeader extends TextView {
    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        setText("下拉可以刷新");
    }

    /** Called by SmartRefreshLayout when its state changes. */
    public void onStateChanged(boolean refreshing) {
        setText(refreshing ? "正在刷新..." : "刷新完成");
    }
}
