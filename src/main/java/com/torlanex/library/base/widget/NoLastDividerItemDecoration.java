/*
 * Draws a solid divider between the items of a RecyclerView, with none after the last adapter
 * item. getItemOffsets reserves size px below each item of a vertical list, or to the right of it
 * in a horizontal one. onDraw paints a rectangle into that same gap. Both use isLast, so they
 * agree on which items get a divider.
 */
package com.torlanex.library.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider line of the given colour and thickness (px) after every item but the last, below items
 * of a vertical list or right of items of a horizontal one.
 */
public class NoLastDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Compared with RecyclerView.VERTICAL; any other value is drawn as horizontal.
     */
    private final int orientation;
    private final int size;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NoLastDividerItemDecoration(Context context, int orientation, int color, int size) {
        this.orientation = orientation;
        this.size = size;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    private boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        // A list without an adapter, or a view with no adapter position (for example one being
        // removed), counts as last, so it gets neither a gap nor a line.
        return adapter == null || position == RecyclerView.NO_POSITION || position == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (isLast(view, parent)) {
            // The last item takes no extra space, so the list ends flush with it.
            outRect.set(0, 0, 0, 0);
        } else if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == RecyclerView.VERTICAL) {
                // The line starts just past the child's bottom margin, where the offset reserved
                // in getItemOffsets begins, and spans the parent's width inside its padding.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size, paint);
            } else {
                // In a horizontal list the line starts past the child's right margin and spans the
                // parent's height inside its padding.
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + size, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
