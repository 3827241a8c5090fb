/*
 * Adds a horizontal divider between the rows of a vertical LinearLayoutManager list, leaving none
 * before adapter position 0. getItemOffsets reserves mDividerSize pixels on one side of every
 * other item, and onDrawOver paints mDivider into that gap. Both methods read the layout manager's
 * reverse flag, so the gap and the drawing stay on the same side. A divider size of zero or less
 * turns both off.
 */
package com.jz.basic.recyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 
 * 横向的item间隔: 要指定间隔大小，或者指定间隔的颜色（或者Drawable）即可
 * 
 * 只支持方向为垂直的{@link LinearLayoutManager}
 * 
 * 其他LayoutManager暂不支持
 */
public class HorizontalDividerDecoration extends RecyclerView.ItemDecoration {

    private static final String TAG = "HorizontalDividerDecor";
    /**
     * Horizontal insets for the drawn divider only; they shrink its width but do not change the
     * space reserved between items.
     */
    private final int mMarginStart;
    private final int mMarginEnd;
    /**
     * Used both as the height of the reserved gap and as the drawn height, so the divider exactly
     * fills the gap.
     */
    private final int mDividerSize;
    private final Drawable mDivider;

    public HorizontalDividerDecoration(int dividerMarginStart, int dividerMarginEnd, int dividerSize, Drawable divider) {
        mMarginStart = dividerMarginStart;
        mMarginEnd = dividerMarginEnd;
        mDividerSize = dividerSize;
        mDivider = divider;
    }

    public HorizontalDividerDecoration(int marginSize, int dividerSize, int color) {
        // Uses the same margin on both sides and wraps the color in a ColorDrawable that fills the
        // given height.
        this(marginSize, marginSize, dividerSize, new ColorDrawable(color));
    }

    // The divider size is taken from the drawable's intrinsic height; the second argument is not used.
    public HorizontalDividerDecoration(int marginSize, int unused, Drawable divider) {
        // A drawable without an intrinsic height (a ColorDrawable reports -1) gives a size of zero
        // or less, which disables both offsets and drawing.
        this(marginSize, marginSize, divider.getIntrinsicHeight(), divider);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            if (linearLayoutManager.getOrientation() == RecyclerView.VERTICAL) {
                if (mDividerSize > 0) {
                    parent.getAdapter();
                    // The first adapter item gets no gap, so a list of N items gets N-1 dividers.
                    int position = parent.getChildAdapterPosition(view);
                    // In reverse layout, position 0 sits at the bottom, so each later item keeps
                    // its gap below itself, toward the item it follows.
                    if (linearLayoutManager.getReverseLayout()) {
                        if (position != 0) {
                            outRect.bottom = mDividerSize;
                        } else {
                            outRect.bottom = 0;
                        }
                    } else {
                        if (position != 0) {
                            outRect.top = mDividerSize;
                        } else {
                            outRect.top = 0;
                        }
                    }
                } else {
                    // Reached when the divider size is zero or negative, so no offset is set.
                    Log.i(TAG, String.format("Unsupported LayoutManager or orientation ! %s only support LinearLayoutManager and the orientation is RecyclerView.VERTICAL", getClass().getSimpleName()));
                }
            } else {
                Log.i(TAG, String.format("Unsupported LayoutManager or orientation ! %s only support LinearLayoutManager and the orientation is RecyclerView.VERTICAL", getClass().getSimpleName()));
            }
        } else {
            Log.i(TAG, String.format("Unsupported LayoutManager or orientation ! %s only support LinearLayoutManager and the orientation is RecyclerView.VERTICAL", getClass().getSimpleName()));
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            if (linearLayoutManager.getOrientation() == RecyclerView.VERTICAL) {
                if (mDividerSize > 0) {
                    // Bounds are set once, relative to the origin, and reused for every child by
                    // translating the canvas. For example, a 1080-pixel-wide list with 16-pixel
                    // margins gets a 1048-pixel divider starting at x=16.
                    mDivider.setBounds(0, 0, parent.getWidth() - mMarginStart - mMarginEnd, mDividerSize);
                    {
                        View child;
                        int position;
                        final int childCount = parent.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            child = parent.getChildAt(i);
                            position = parent.getChildAdapterPosition(child);
                            //第一个item前面不需要绘制
                            if (position != 0) {
                                if (linearLayoutManager.getReverseLayout()) {
                                    // save and restore keep each translation from adding up across
                                    // children.
                                    c.save();
                                    // The divider fills the gap reserved by outRect.bottom, just
                                    // under the child.
                                    c.translate(mMarginStart, child.getBottom());
                                    mDivider.draw(c);
                                    c.restore();
                                } else {
                                    c.save();
                                    // The divider fills the gap reserved by outRect.top, so it
                                    // ends at the child's top edge.
                                    c.translate(mMarginStart, child.getTop() - mDividerSize);
                                    mDivider.draw(c);
                                    c.restore();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
