/*
 * Lays out up to nine image children in a centred square grid. setImagesData rebuilds the children
 * and starts each image load. columns() then picks the grid width from the child count: onMeasure
 * uses it to size every cell, and onLayout uses it to place them. Both passes derive the cell size
 * the same way from the square's side and the gap, so calling setImagesData again replaces the
 * pictures and brings a new layout.
 */
package com.dortario.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dortario.util.GlideUtils;

import java.util.List;

/**
 * A group's avatar made of its members' head pictures: up to nine, in a square of one, two or three
 * rows and columns, with a small gap between them.
 */
public class NineGroupChatGridImageView extends ViewGroup {

    private static final int MAX_SIZE = 9;

    private int gap;

    public NineGroupChatGridImageView(Context context) {
        this(context, null);
    }

    public NineGroupChatGridImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGroupChatGridImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The gap is one density-independent pixel rounded to whole pixels, for example 3 px at
        // density 3; gaps separate the cells and also border the grid.
        gap = Math.round(context.getResources().getDisplayMetrics().density);
        // A background set in XML is kept; only a view without one gets the grey.
        if (getBackground() == null) {
            setBackgroundColor(Color.parseColor("#E5E5E5"));
        }
    }

    /**
     * Shows the head pictures of urls (at most nine).
     */
    public void setImagesData(List<String> urls) {
        // Old children are removed first, so a null list leaves the view empty.
        removeAllViews();
        if (urls == null) {
            return;
        }
        int count = Math.min(MAX_SIZE, urls.size());
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(imageView);
            GlideUtils.loadGlideJgjNetUrlForImage(getContext(), urls.get(i), imageView);
        }
        requestLayout();
    }

    /**
     * Shows the head pictures a screen was handed (at most nine), as setImagesData.
     */
    public void setImagesData2(List<String> urls) {
        setImagesData(urls);
    }

    private int columns() {
        int count = getChildCount();
        // One picture fills the square, two to four pictures form two columns, and five to nine
        // form three.
        return count <= 1 ? 1 : count <= 4 ? 2 : 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // An unspecified height falls back to the width, so the square can be sized from the width
        // alone.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? width : MeasureSpec.getSize(heightMeasureSpec);
        int size = Math.min(width, height);
        int columns = columns();
        // The cell side is what remains after columns + 1 gaps. For a side of 100, a gap of 2 and
        // three columns: (100 - 8) / 3 = 30. A negative result is clamped to 0 below.
        int cell = (size - gap * (columns + 1)) / columns;
        int spec = MeasureSpec.makeMeasureSpec(Math.max(cell, 0), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(spec, spec);
        }
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        int columns = columns();
        int rows = (count + columns - 1) / columns;
        int size = getMeasuredWidth();
        int cell = (size - gap * (columns + 1)) / columns;
        int top = (size - rows * cell - (rows - 1) * gap) / 2;
        for (int i = 0; i < count; i++) {
            int row = i / columns;
            int column = i % columns;
            // The last row may hold fewer cells and is centred on its own. Five pictures in three
            // columns leave two in row two, whose left edge starts at (size - 2*cell - gap) / 2.
            int inRow = row == rows - 1 ? count - row * columns : columns;
            int left = (size - inRow * cell - (inRow - 1) * gap) / 2 + column * (cell + gap);
            int y = top + row * (cell + gap);
            View child = getChildAt(i);
            child.layout(left, y, left + cell, y + cell);
        }
    }
}
