// Stand-in for SmartRefreshLayout 1.x (not served): the classic pull-up footer, a text line whose
// words follow the load-more state.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsFooter extends TextView {
    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        setText("上拉加载更多");
    }

    /** Called by SmartRefreshLayout when its state changes. */
    public void onStateChanged(boolean loading) {
        setText(loading ? "正在加载..." : "加载完成");
    }
}
