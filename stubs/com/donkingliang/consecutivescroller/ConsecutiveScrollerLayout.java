// Stand-in for ConsecutiveScroller 4.x (com.donkingliang; not served here): only the members this app calls.
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

/**
 * Stacks its children vertically and scrolls them as one list; scrollable children (such as a
 * RecyclerView) scroll along through nested scrolling.
 */
public class ConsecutiveScrollerLayout extends NestedScrollView {
    private final LinearLayout content;

    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        super.addView(content, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child == content) {
            super.addView(child, index, params);
            return;
        }
        LinearLayout.LayoutParams lp = params instanceof MarginLayoutParams
                ? new LinearLayout.LayoutParams((MarginLayoutParams) params)
                : new LinearLayout.LayoutParams(params);
        content.addView(child, index, lp);
    }
}
