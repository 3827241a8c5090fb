// Stand-in for GroupedRecyclerViewAdapter 2.x (com.donkingliang; not served here): only the members this app calls.
package com.donkingliang.groupedadapter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

/**
 * Wraps a RecyclerView with a GroupedRecyclerViewAdapter and, while sticky, keeps the header of
 * the topmost group pinned at the top; the next group's header pushes it up as it arrives.
 */
public class StickyHeaderLayout extends FrameLayout {
    private final FrameLayout stickyLayout;
    private RecyclerView recyclerView;
    private boolean isSticky = true;
    private int stickyGroup = -1;
    private BaseViewHolder stickyHolder;

    public StickyHeaderLayout(Context context) {
        this(context, null);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        stickyLayout = new FrameLayout(context);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Any child other than the first RecyclerView is added here without complaint, whereas the
        // library's StickyHeaderLayout throws IllegalArgumentException unless its one direct child
        // is a RecyclerView.
        if (child instanceof RecyclerView && recyclerView == null) {
            recyclerView = (RecyclerView) child;
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                    updateStickyView();
                }
            });
            super.addView(child, index, params);
            super.addView(stickyLayout, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return;
        }
        super.addView(child, index, params);
    }

    public void setSticky(boolean sticky) {
        if (isSticky != sticky) {
            isSticky = sticky;
            updateStickyView();
        }
    }

    public boolean isSticky() {
        return isSticky;
    }

    private void clearSticky() {
        stickyLayout.removeAllViews();
        stickyHolder = null;
        stickyGroup = -1;
    }

    private void updateStickyView() {
        if (recyclerView == null || !(recyclerView.getAdapter() instanceof GroupedRecyclerViewAdapter)
                || !isSticky || recyclerView.getChildCount() == 0) {
            clearSticky();
            return;
        }
        GroupedRecyclerViewAdapter adapter = (GroupedRecyclerViewAdapter) recyclerView.getAdapter();
        int first = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0));
        int group = first == RecyclerView.NO_POSITION ? -1 : adapter.getGroupPositionForPosition(first);
        int headerPosition = adapter.getPositionForGroupHeader(group);
        if (headerPosition < 0) {
            clearSticky();
            return;
        }
        if (group != stickyGroup || stickyHolder == null) {
            clearSticky();
            int viewType = adapter.getItemViewType(headerPosition);
            stickyHolder = adapter.onCreateViewHolder(recyclerView, viewType);
            adapter.onBindViewHolder(stickyHolder, headerPosition);
            stickyLayout.addView(stickyHolder.itemView);
            stickyGroup = group;
        }
        // The next group's header, when it reaches the pinned one, pushes it up.
        float offset = 0;
        int stickyHeight = stickyLayout.getHeight();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && adapter.isHeader(position)
                    && adapter.getGroupPositionForPosition(position) != group) {
                if (child.getTop() < stickyHeight) {
                    offset = child.getTop() - stickyHeight;
                }
                break;
            }
        }
        stickyLayout.setTranslationY(offset);
    }
}
