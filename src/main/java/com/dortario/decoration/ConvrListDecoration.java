/*
 * Adds spacing and thin dividers to a RecyclerView, choosing the layout from the adapter's type;
 * any adapter other than ConvrLinearAdapter or ConvrGroupedAdapter gets no offsets and no drawing.
 * For the linear adapter, only the ends of the list are padded and nothing is painted. For the
 * grouped adapter, getItemOffsets opens an 8dp gap above each ConvrGroup and a 0.5dp gap above
 * each GroupDiscussionInfo. onDraw then paints dividers into those 0.5dp gaps, so both methods
 * must agree on which items get the thin offset. The paints and the scratch Rect are built once in
 * the constructor and reused on every frame.
 */
package com.dortario.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.adapter.ConvrGroupedAdapter;
import com.dortario.adapter.ConvrLinearAdapter;
import com.dortario.bean.convr.ConvrGroup;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.util.DensityUtils;
import com.torlanex.workerimpl.R;

public class ConvrListDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaintWithWhite = new Paint();
    private final Paint mPaintWithDivider = new Paint();
    /**
     * Scratch rectangle shared by all draw calls; every edge is set before each drawRect, so no
     * value carries over between items.
     */
    private final Rect mRect = new Rect();

    /**
     * Pixel sizes converted once from 12, 8, 0.5 and 38 dp, for the current screen density.
     */
    private final int mDp12;
    private final int mDp8;
    private final int mDp0D5;
    private final int mDp38;

    public ConvrListDecoration(Context context) {
        mDp8 = DensityUtils.dp2px(context, 8);
        mDp0D5 = DensityUtils.dp2px(context, 0.5F);
        mDp12 = DensityUtils.dp2px(context, 12);
        mDp38 = DensityUtils.dp2px(context, 38);

        mPaintWithWhite.setColor(ContextCompat.getColor(context, R.color.white));
        mPaintWithWhite.setAntiAlias(true);
        mPaintWithWhite.setStyle(Paint.Style.FILL);

        mPaintWithDivider.setColor(ContextCompat.getColor(context, com.talbenor.library_base.R.color.color_dbdbdb));
        mPaintWithDivider.setAntiAlias(true);
        mPaintWithDivider.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // getChildAdapterPosition can return RecyclerView.NO_POSITION (-1) for a view that is
        // being removed, so the helpers below must handle a negative position.
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        if (adapter instanceof ConvrLinearAdapter) {
            getItemOFConvrLinerOffset(outRect, (ConvrLinearAdapter) adapter, childAdapterPosition);
        } else if (adapter instanceof ConvrGroupedAdapter) {
            getItemOfConvrGroupOffsets(outRect, (ConvrGroupedAdapter) adapter, childAdapterPosition);
        }
    }

    private void getItemOFConvrLinerOffset(Rect outRect, ConvrLinearAdapter adapter, int position) {
        // The first item gets an 8dp top gap and the last an 8dp bottom gap; because this is an
        // else-if, a single-item list (count 1) gets only the top gap at position 0.
        if (position == 0) {
            outRect.top = mDp8;
        } else if (position >= adapter.getItemCount() - 1) {
            outRect.bottom = mDp8;
        }
    }

    private void getItemOfConvrGroupOffsets(Rect outRect, ConvrGroupedAdapter adapter, int position) {
        // getItem is only called for a real position; all four edges are reset so a rect reused
        // from another item type keeps no stale values.
        if (position >= 0) {
            Object item = adapter.getItem(position);
            if (item instanceof ConvrGroup) {
                outRect.left = 0;
                outRect.top = mDp8;
                outRect.right = 0;
                outRect.bottom = 0;
            } else if (item instanceof GroupDiscussionInfo) {
                outRect.left = 0;
                outRect.top = mDp0D5;
                outRect.right = 0;
                outRect.bottom = 0;
            } else {
                outRect.left = 0;
                outRect.top = 0;
                outRect.right = 0;
                outRect.bottom = 0;
            }
        }

        // Runs after the type switch so it overrides the bottom of 0 set above. For example, with
        // 5 items, position 4 gives 4 >= 4 and gets 38dp of space below the list.
        if (position >= adapter.getItemCount() - 1) {
            outRect.bottom = mDp38;
        }
    }

    /**
     * onDraw paints beneath the child views, so the rectangles only show inside the gaps opened by
     * getItemOffsets.
     */
    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter instanceof ConvrLinearAdapter) {
            //do nothing.
        } else if (adapter instanceof ConvrGroupedAdapter) {
            onDrawConvrGroupedDivider((ConvrGroupedAdapter) adapter, c, parent, state);
        }
    }

    private void onDrawConvrLinerDivider(ConvrLinearAdapter adapter, Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            if (position >= 0) {
                mRect.bottom = view.getTop();
                mRect.top = mRect.bottom - mDp0D5;
                mRect.left = parent.getLeft();
                mRect.right = mRect.left + mDp12;
                c.drawRect(mRect, mPaintWithWhite);

                mRect.right = parent.getRight();
                mRect.left = mRect.right - mDp12;
                c.drawRect(mRect, mPaintWithWhite);

                mRect.left = parent.getLeft() + mDp12;
                mRect.right = parent.getRight() - mDp12;
                c.drawRect(mRect, mPaintWithDivider);
            }
        }
    }

    private void onDrawConvrGroupedDivider(ConvrGroupedAdapter adapter, Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);

            Object item = adapter.getItem(position);
            Object preItem = null;
            // Position 0 has no previous item, so preItem stays null and neither divider branch
            // below matches.
            if (position > 0) {
                preItem = adapter.getItem(position - 1);
            }

            // Two consecutive discussion items: the 0.5dp strip above the lower one gets white
            // 12dp margins at both edges and the divider color between them. At density 3 on a
            // 1080px-wide list, that is white 0–36 and 1044–1080, with the divider at 36–1044.
            if (item instanceof GroupDiscussionInfo
                    && preItem instanceof GroupDiscussionInfo) {
                mRect.bottom = view.getTop();
                mRect.top = mRect.bottom - mDp0D5;
                mRect.left = 0;
                mRect.right = mRect.left + mDp12;
                c.drawRect(mRect, mPaintWithWhite);

                mRect.right = parent.getWidth();
                mRect.left = mRect.right - mDp12;
                c.drawRect(mRect, mPaintWithWhite);

                mRect.left = mDp12;
                mRect.right = parent.getWidth() - mDp12;
                c.drawRect(mRect, mPaintWithDivider);
            } else if (item instanceof GroupDiscussionInfo
                    && preItem instanceof ConvrGroup) {
                mRect.bottom = view.getTop();
                mRect.top = mRect.bottom - mDp0D5;
                mRect.left = 0;
                mRect.right = parent.getWidth();
                c.drawRect(mRect, mPaintWithDivider);
            }
        }
    }
}
