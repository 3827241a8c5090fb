/*
 * Extends ExpandableListView to report an estimated vertical scroll offset, in pixels, to a
 * CustomScrollListener. On each scroll callback it records the height and top of the first visible
 * row, keyed by position. It then sums the recorded heights of the rows before that one to build
 * the offset. Records are kept for the life of the view and are taken only while a listener is
 * set, so rows scrolled past earlier count as zero.
 */
package com.jz.sign.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

public class CustomExpandableListView extends ExpandableListView {

    private CustomScrollListener scrollListener;

    public CustomExpandableListView(Context context) {
        super(context);
        init();
    }

    public CustomExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // A list holds a single platform scroll listener, so a later setOnScrollListener call
        // replaces this one and the custom listener stops receiving offsets.
        setOnScrollListener(new AbsListView.OnScrollListener() {

            private int mCurrentfirstVisibleItem = 0;
            private SparseArray recordSp = new SparseArray(0);

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(
                    AbsListView view, int firstVisibleItem,
                    int visibleItemCount, int totalItemCount
            ) {
                // Any exception raised inside is printed, and that scroll event is not reported.
                try {
                    if (scrollListener != null) {
                        // Kept so that getScrollY knows which row's top to subtract.
                        mCurrentfirstVisibleItem = firstVisibleItem;
                        View firstView = view.getChildAt(0);
                        if (null != firstView) {
                            // Entries are keyed by adapter position. A row that becomes first
                            // again has its entry overwritten with its current height and top.
                            ItemRecod itemRecod = (ItemRecod) recordSp.get(firstVisibleItem);
                            if (null == itemRecod) {
                                itemRecod = new ItemRecod();
                            }
                            itemRecod.height = firstView.getHeight();
                            itemRecod.top = firstView.getTop();
                            recordSp.append(firstVisibleItem, itemRecod);
                            // This resolves to the getScrollY declared in this anonymous class,
                            // which hides View.getScrollY, so the value is the summed estimate and
                            // not the view's own scroll.
                            int scrollY = getScrollY();
                            scrollListener.onScroll(scrollY, firstVisibleItem, visibleItemCount, totalItemCount);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private int getScrollY() {
                int height = 0;
                // Sums the recorded heights below the first visible one; unrecorded rows count as 0. For example,
                // heights 100 and 120 with the first visible row at top -30 give 220 - (-30) =
                // 250.
                for (int i = 0; i < mCurrentfirstVisibleItem; i++) {
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(i);
                    if (null != itemRecod) {
                        height += itemRecod.height;
                    }
                }
                ItemRecod itemRecod = (ItemRecod) recordSp.get(mCurrentfirstVisibleItem);
                if (null == itemRecod) {
                    itemRecod = new ItemRecod();
                }
                return height - itemRecod.top;
            }

            class ItemRecod {
                int height = 0;
                int top = 0;
            }
        });
    }

    public CustomScrollListener getScrollListener() {
        return scrollListener;
    }

    public void setScrollListener(CustomScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * scrollY is the estimate built from the recorded rows; the other three values are passed
     * straight through from the platform callback.
     */
    public interface CustomScrollListener {
        void onScroll(int scrollY, int firstVisibleItem, int visibleItemCount, int totalItemCount);
    }
}
