/*
 * A ScrollView that reports when scrolling has stopped. Each scroll change cancels and reposts one
 * shared Runnable, which calls the listener only after 100 ms pass with no further change.
 */
package com.torlanex.scaffold.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可监听滚动停止的ScrollView：最后一次滚动后一段时间内没有再滚动即认为已停止
 */
public class ObservableScrollView extends ScrollView {

    private static final long STOP_DELAY = 100L;

    /**
     * 滚动状态监听
     */
    public interface OnScrollStatusListener {
        void onScrollStop();
    }

    private OnScrollStatusListener mOnScrollStatusListener;

    /**
     * Checks the listener when it runs, not when it was posted.
     */
    private final Runnable mStopChecker = () -> {
        if (mOnScrollStatusListener != null) {
            mOnScrollStatusListener.onScrollStop();
        }
    };

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollStatusListener(OnScrollStatusListener listener) {
        mOnScrollStatusListener = listener;
        if (listener == null) {
            removeCallbacks(mStopChecker);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Example: changes at 0, 16 and 32 ms leave only the last post, so onScrollStop fires
        // once, near 132 ms.
        removeCallbacks(mStopChecker);
        if (mOnScrollStatusListener != null) {
            postDelayed(mStopChecker, STOP_DELAY);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a pending check so that no stop is reported for a detached view.
        removeCallbacks(mStopChecker);
    }
}
