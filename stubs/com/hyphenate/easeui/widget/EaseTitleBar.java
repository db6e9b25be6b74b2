// Stand-in for the EaseUI kit (com.hyphenate.easeui): the chat screen's title bar, with a back
// button on the left, the title, and an optional image button on the right (hidden until shown).
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class EaseTitleBar extends RelativeLayout {
    private final TextView leftLayout;
    private final TextView titleView;
    private final FrameLayout rightLayout;
    private final ImageView rightImage;

    /**
     * The green background and the text "返回" back button are fixed in code. EaseUI's title bar is
     * inflated from a layout and takes its background and left and right images from XML
     * attributes or setters.
     */
    public EaseTitleBar(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(0x2E, 0x7D, 0x32));
        int h = (int) (48 * context.getResources().getDisplayMetrics().density);
        leftLayout = new TextView(context);
        leftLayout.setText("返回");
        leftLayout.setTextColor(Color.WHITE);
        leftLayout.setGravity(Gravity.CENTER);
        leftLayout.setPadding(h / 4, 0, h / 4, 0);
        addView(leftLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, h));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(18);
        titleView.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, h);
        lp.addRule(CENTER_IN_PARENT);
        addView(titleView, lp);
        rightLayout = new FrameLayout(context);
        rightImage = new ImageView(context);
        rightLayout.addView(rightImage, new FrameLayout.LayoutParams(h, h));
        LayoutParams rp = new LayoutParams(h, h);
        rp.addRule(ALIGN_PARENT_RIGHT);
        addView(rightLayout, rp);
        rightLayout.setVisibility(GONE);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setLeftLayoutClickListener(View.OnClickListener l) {
        leftLayout.setOnClickListener(l);
    }

    public void setRightImageResource(int resId) {
        rightImage.setImageResource(resId);
    }

    public void setRightLayoutVisibility(int visibility) {
        rightLayout.setVisibility(visibility);
    }

    public void setRightLayoutClickListener(View.OnClickListener l) {
        rightLayout.setOnClickListener(l);
    }

    public View getRightLayout() {
        return rightLayout;
    }
}
