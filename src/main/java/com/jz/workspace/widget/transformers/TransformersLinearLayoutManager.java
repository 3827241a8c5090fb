/*
 * Sizes each child of a RecyclerView to one fifth of the list's width, so five items fill a row.
 * Every constructor calls init, which caches a fallback width before any measuring happens. Both
 * measuring methods set the child's layout width and then let the base class measure it, so the
 * fixed width holds whichever method RecyclerView calls.
 */
package com.jz.workspace.widget.transformers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.torlanex.scaffold.KteKt;

public class TransformersLinearLayoutManager extends LinearLayoutManager {

    /**
     * Fallback width, used only while getWidth() is still 0 or less, for example before the first
     * layout pass.
     */
    int mScreenWidth;
    
    public TransformersLinearLayoutManager(Context context) {
        super(context);
        init(context);
    }

    public TransformersLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        init(context);
    }

    public TransformersLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mScreenWidth = ScreenUtils.getScreenWidth();
        // A non-positive screen width is replaced by KteKt.getDp(75), so the fallback is never
        // zero or negative.
        if (mScreenWidth <= 0) {
            mScreenWidth = KteKt.getDp(75);
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only delegates; child sizing is handled in the measuring methods below.
        super.onLayoutChildren(recycler, state);
    }

    // Each child takes one fifth of the available width
    @Override
    public void measureChild(View child, int widthUsed, int heightUsed) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        int width = getWidth();
        // Integer division drops the remainder: a width of 1082 gives 216 per child, leaving 2
        // pixels unused.
        lp.width = (width <= 0 ? mScreenWidth : width) / 5;
        // The width has to be written before super measures, or the child would be measured with
        // its old layout width.
        super.measureChild(child, widthUsed, heightUsed);
    }

    @Override
    public void measureChildWithMargins(View child, int widthUsed, int heightUsed) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        int width = getWidth();
        // The same fifth is set here, and margins come on top of it rather than being taken out of
        // it.
        lp.width = (width <= 0 ? mScreenWidth : width) / 5;
        super.measureChildWithMargins(child, widthUsed, heightUsed);
    }
}
