/*
 * Draws a horizontal divider of a fixed thickness above every item except the first.
 * getItemOffsets opens a top gap of that thickness, and onDraw fills the same gap. The gap is
 * painted in three pieces: the start and end margins in the background color and the middle in the
 * line color, so the inset line sits on a solid strip. Paints and the scratch Rect are set up once
 * in the constructor and reused for every child.
 */
package com.dortario.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 水平分割线装饰器
 */

public class HorizontalSplitLineDecoration extends RecyclerView.ItemDecoration {

    private final Rect mRect = new Rect();
    private final Paint mForePaint = new Paint();
    private final Paint mBackPaint = new Paint();

    private final int mWidth;
    private final int mSpaceStart;
    private final int mSpaceEnd;

    /**
     * @param width      分割线高度
     * @param spaceStart 距离左侧间距
     * @param spaceEnd   距离右侧间距
     * @param color      分割线颜色
     */
    public HorizontalSplitLineDecoration(int width, int spaceStart, int spaceEnd, int color, int backColor) {
        mWidth = width;
        mSpaceStart = spaceStart;
        mSpaceEnd = spaceEnd;

        mForePaint.setAntiAlias(true);
        mForePaint.setStyle(Paint.Style.FILL);
        mForePaint.setColor(color);

        mBackPaint.setAntiAlias(true);
        mBackPaint.setStyle(Paint.Style.FILL);
        mBackPaint.setColor(backColor);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        // Position 0 and NO_POSITION (-1) get no offset; outRect keeps whatever values it was
        // passed.
        if (childAdapterPosition > 0) {
            outRect.left = 0;
            outRect.top = mWidth;
            outRect.right = 0;
            outRect.bottom = 0;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            drawSplitLineForView(c, parent, view);
        }
    }

    private void drawSplitLineForView(Canvas c, RecyclerView parent, View view) {
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        // Must match the rule in getItemOffsets, or a line would be painted over a view that has
        // no gap above it.
        if (childAdapterPosition <= 0) {
            return;
        }

        if (mWidth <= 0) {
            return;
        }

        mRect.bottom = view.getTop();
        mRect.top = mRect.bottom - mWidth;
        mRect.left = 0;
        mRect.right = mSpaceStart;

        // Skips drawing an empty margin, for example when spaceStart is 0.
        if (mRect.right > mRect.left) {
            c.drawRect(mRect, mBackPaint);
        }

        mRect.right = parent.getWidth();
        // If mSpaceEnd is 0 or negative, left is not less than right, so the check below skips the
        // end margin.
        mRect.left = mRect.right - mSpaceEnd;

        if (mRect.right > mRect.left) {
            c.drawRect(mRect, mBackPaint);
        }

        // Negative margins are treated as 0. Example: width 1080, spaceStart 30, spaceEnd 20 gives
        // background at 0–30 and 1060–1080 and the line at 30–1060.
        mRect.left = mSpaceStart >= 0 ? mSpaceStart : 0;
        mRect.right = mSpaceEnd >= 0 ? parent.getWidth() - mSpaceEnd : parent.getWidth();

        if (mRect.right > mRect.left) {
            c.drawRect(mRect, mForePaint);
        }
    }
}
