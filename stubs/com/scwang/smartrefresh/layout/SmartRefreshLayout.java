// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served).
// A FrameLayout around one content view: pulling down while the content is at its top starts a
// refresh, pulling up while it is at its bottom starts a load-more; autoRefresh()/autoLoadMore() do
// the same from code. The header/footer show while the state lasts and hide on finishRefresh /
// finishLoadMore after the given delay. Only the members the app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Unlike the library, this layout never drags its content with the finger: a pull only shows the
 * header or footer as a text line laid over the top or bottom edge, with no spinner or animation.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private ClassicsHeader header;
    private ClassicsFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private final int touchSlop;
    private final int triggerDistance;
    private float downY;
    /** +1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int pulling;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * getResources().getDisplayMetrics().density);
    }

    /**
     * The library accepts any RefreshHeader here; this stub takes only a ClassicsHeader.
     */
    public SmartRefreshLayout setRefreshHeader(ClassicsHeader refreshHeader) {
        if (header != null) {
            removeView(header);
        }
        header = refreshHeader;
        header.setBackgroundColor(0xFFF0F0F0);
        header.setVisibility(GONE);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        return this;
    }

    /**
     * The library accepts any RefreshFooter here; this stub takes only a ClassicsFooter.
     */
    public SmartRefreshLayout setRefreshFooter(ClassicsFooter refreshFooter) {
        if (footer != null) {
            removeView(footer);
        }
        footer = refreshFooter;
        footer.setBackgroundColor(0xFFF0F0F0);
        footer.setVisibility(GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (refreshing || loading || refreshListener == null) {
            return false;
        }
        refreshing = true;
        if (header != null) {
            header.onStateChanged(true);
            header.setVisibility(VISIBLE);
        }
        refreshListener.onRefresh(this);
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (refreshing || loading || !enableLoadMore || loadMoreListener == null) {
            return false;
        }
        loading = true;
        if (footer != null) {
            footer.onStateChanged(true);
            footer.setVisibility(VISIBLE);
        }
        loadMoreListener.onLoadMore(this);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed, boolean success) {
        postDelayed(() -> {
            refreshing = false;
            if (header != null) {
                header.onStateChanged(false);
                // The library shows the finished or failed header text for a moment before the
                // header collapses; here the text is set and the header hidden in the same step,
                // so neither is seen.
                if (!success) {
                    header.setText("刷新失败");
                }
                header.setVisibility(GONE);
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        postDelayed(() -> {
            loading = false;
            if (footer != null) {
                footer.onStateChanged(false);
                footer.setVisibility(GONE);
            }
        }, Math.max(0, delayed));
        return this;
    }

    /** The first child that is neither header nor footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    /** Watches every gesture: a pull past the content's edge is taken from the children. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing || loading) {
            return super.dispatchTouchEvent(ev);
        }
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = 0;
                super.dispatchTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pulling == 0) {
                    View content = content();
                    if (dy > touchSlop && refreshListener != null
                            && (content == null || !content.canScrollVertically(-1))) {
                        pulling = 1;
                    } else if (dy < -touchSlop && enableLoadMore && loadMoreListener != null
                            && (content == null || !content.canScrollVertically(1))) {
                        pulling = -1;
                    } else {
                        return super.dispatchTouchEvent(ev);
                    }
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (pulling > 0 && header != null) {
                    header.setVisibility(VISIBLE);
                    header.setText(dy >= triggerDistance ? "释放立即刷新" : "下拉可以刷新");
                } else if (pulling < 0 && footer != null) {
                    footer.setVisibility(VISIBLE);
                    footer.setText(-dy >= triggerDistance ? "释放立即加载" : "上拉加载更多");
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling == 0) {
                    return super.dispatchTouchEvent(ev);
                }
                int direction = pulling;
                pulling = 0;
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (header != null) {
                    header.setVisibility(GONE);
                }
                if (footer != null) {
                    footer.setVisibility(GONE);
                }
                if (direction > 0 && released && dy >= triggerDistance) {
                    autoRefresh();
                } else if (direction < 0 && released && -dy >= triggerDistance) {
                    autoLoadMore();
                }
                return true;
            default:
                return super.dispatchTouchEvent(ev);
        }
    }
}
