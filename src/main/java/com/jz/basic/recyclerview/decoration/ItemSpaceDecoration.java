/*
 * Gives every RecyclerView item the same pixel offsets on all four sides, fixed at construction,
 * so in a vertical list two neighbours sit top plus bottom apart: 8 and 8 leave 16 pixels between
 * them.
 */
package com.jz.basic.recyclerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 给每个item四周留出固定的间距（像素）
 */
public class ItemSpaceDecoration extends RecyclerView.ItemDecoration {

    private final int mLeft;
    private final int mTop;
    private final int mRight;
    private final int mBottom;

    public ItemSpaceDecoration(int left, int top, int right, int bottom) {
        mLeft = left;
        mTop = top;
        mRight = right;
        mBottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(mLeft, mTop, mRight, mBottom);
    }
}
