package com.torlanex.library.base.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fixed space (px) around every item: left, top, right, bottom in that order, the ones not given
 * being 0. A single value is the space below each item, between the items.
 */
public class SimpleSpaceDecoration extends RecyclerView.ItemDecoration {

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public SimpleSpaceDecoration(int space) {
        this(0, 0, 0, space);
    }

    public SimpleSpaceDecoration(int left, int top) {
        this(left, top, 0, 0);
    }

    public SimpleSpaceDecoration(int left, int top, int right) {
        this(left, top, right, 0);
    }

    public SimpleSpaceDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(left, top, right, bottom);
    }
}
