/*
 * A vertical wheel picker: adapter rows are stacked in an unattached LinearLayout and drawn
 * shifted so the current item sits between two center lines. Drags and flings feed doScroll, which
 * moves mScrollingOffset and turns whole rows into changes of mCurrentItem; when motion stops,
 * justify animates the remainder to zero. One Scroller, stepped by mFlingRunnable, runs both
 * flings and snaps, with mFlinging and mJustifying telling them apart.
 */
package com.torlanex.scaffold.wheelview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.torlanex.scaffold.wheelview.adapter.WheelViewAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * 竖直滚轮选择器：上下拖动或快速滑动选择，停止后对齐到最近的一项，中间一项为当前项
 */
public class WheelView extends View {

    private static final int DEF_VISIBLE_ITEMS = 5;
    /**
     * Offsets of this many pixels or fewer are dropped instead of animated.
     */
    private static final int MIN_DELTA_FOR_SCROLLING = 1;

    private WheelViewAdapter mViewAdapter;
    private int mCurrentItem;
    private int mVisibleItems = DEF_VISIBLE_ITEMS;
    /**
     * Row height in pixels; 0 until a row has been measured.
     */
    private int mItemHeight;
    private boolean mCyclic;

    /** 当前项相对中线的偏移，向上滚为负 */
    private int mScrollingOffset;
    /**
     * Set from the first scroll step until finishScrolling, so each scroll sends one start and one
     * finish callback.
     */
    private boolean mIsScrollingPerformed;

    /**
     * Never attached to this view: it is measured, laid out and drawn onto this view's canvas by
     * hand.
     */
    private LinearLayout mItemsLayout;
    /**
     * Adapter index of the first built row; it may be negative or past the end, where empty rows
     * pad.
     */
    private int mFirstItem;
    /**
     * Rows freed by recycleAll, offered back to the adapter as convert views; empty rows use a
     * separate pool.
     */
    private final List<View> mRecycledItems = new LinkedList<>();
    private final List<View> mRecycledEmptyItems = new LinkedList<>();
    /** 两端的空白项 */
    private final Set<View> mEmptyItems = Collections.newSetFromMap(new IdentityHashMap<>());

    private final List<OnWheelChangedListener> mChangingListeners = new LinkedList<>();
    private final List<OnWheelScrollListener> mScrollingListeners = new LinkedList<>();

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private GestureDetector mGestureDetector;
    private Scroller mScroller;
    /**
     * mFlingRunnable scrolls by the change in Scroller Y since the last frame, so this is reset to
     * 0 whenever a new run starts.
     */
    private int mLastScrollY;
    private boolean mFlinging;
    /** 正在对齐（而不是惯性滚动） */
    private boolean mJustifying;

    /**
     * A data change rebuilds rows from recycled views; invalidation also drops those views and the
     * row height.
     */
    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            invalidateWheel(false);
        }

        @Override
        public void onInvalidated() {
            invalidateWheel(true);
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLinePaint.setColor(Color.parseColor("#E5E5E5"));
        // Half a dp but at least 1 px: density 3 gives 1.5 px, density 1.5 gives 1 px.
        mLinePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density / 2));
        mScroller = new Scroller(context);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A touch during a fling or snap stops it so the finger takes over.
                if (mFlinging) {
                    mScroller.forceFinished(true);
                    mFlinging = false;
                    mJustifying = false;
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                startScrolling();
                // distanceY is the last position minus the current one, so it is negated: dragging
                // down gives a positive delta and lower indexes.
                doScroll((int) -distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                mLastScrollY = 0;
                // Bounds span the whole int range, so friction ends the fling unless
                // mFlingRunnable stops it at an end.
                int maxY = 0x7FFFFFFF;
                int minY = -maxY;
                mScroller.fling(0, 0, 0, (int) velocityY, 0, 0, minY, maxY);
                mFlinging = true;
                startScrolling();
                postOnAnimation(mFlingRunnable);
                return true;
            }
        });
        // With long press on, a held finger would stop producing scroll events.
        mGestureDetector.setIsLongpressEnabled(false);
    }

    /**
     * Each animation frame while mFlinging: advance the Scroller, scroll by the change since the
     * last frame, and when the run ends either snap (after a fling) or finish (after a snap).
     */
    private final Runnable mFlingRunnable = new Runnable() {
        @Override
        public void run() {
            // A touch or a newer run may have cleared the flag; a frame already posted then does
            // nothing.
            if (!mFlinging) {
                return;
            }
            boolean more = mScroller.computeScrollOffset();
            int currY = mScroller.getCurrY();
            int delta = currY - mLastScrollY;
            mLastScrollY = currY;
            if (delta != 0) {
                doScroll(delta);
            }
            // 两端不循环时，滚到头就停止
            if (!mJustifying && !mCyclic && ((mCurrentItem == 0 && mScrollingOffset > 0)
                    || (mCurrentItem == getItemsCount() - 1 && mScrollingOffset < 0))) {
                more = false;
            }
            if (more) {
                postOnAnimation(this);
            } else {
                mFlinging = false;
                if (mJustifying) {
                    mJustifying = false;
                    // The snap is over, so the offset is set to exactly 0 before listeners hear
                    // the scroll finished.
                    mScrollingOffset = 0;
                    finishScrolling();
                } else {
                    justify();
                }
            }
        }
    };

    // region 参数

    public int getVisibleItems() {
        return mVisibleItems;
    }

    /**
     * 显示的项数，建议为奇数
     */
    public void setVisibleItems(int count) {
        mVisibleItems = count;
        requestLayout();
        invalidate();
    }

    public WheelViewAdapter getViewAdapter() {
        return mViewAdapter;
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        // The observer moves to the new adapter, and rows and row height are dropped since the new
        // adapter's row views may differ.
        if (mViewAdapter != null) {
            mViewAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mViewAdapter = viewAdapter;
        if (mViewAdapter != null) {
            mViewAdapter.registerDataSetObserver(mDataObserver);
        }
        invalidateWheel(true);
    }

    public boolean isCyclic() {
        return mCyclic;
    }

    public void setCyclic(boolean isCyclic) {
        mCyclic = isCyclic;
        invalidateWheel(false);
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * @param animated 是否滚动过去
     */
    public void setCurrentItem(int index, boolean animated) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int requested = index;
        if (index < 0 || index >= count) {
            if (mCyclic) {
                // With 10 items, -1 wraps to 9 and 12 to 2; a non-cyclic wheel ignores
                // out-of-range indexes.
                index = ((index % count) + count) % count;
            } else {
                return;
            }
        }
        if (index == mCurrentItem) {
            return;
        }
        if (animated && mItemHeight > 0) {
            // The animation uses the requested index: on a cyclic wheel with 10 items, asking for
            // 12 from 8 scrolls four rows forward across the wrap, not six back.
            int distance = requested - mCurrentItem;
            mScrollingOffset = 0;
            mScroller.forceFinished(true);
            mLastScrollY = 0;
            // A negative scroll moves to higher indexes, hence the negated distance; when the 400
            // ms run ends, mFlingRunnable calls justify.
            mScroller.startScroll(0, 0, 0, -distance * mItemHeight, 400);
            mFlinging = true;
            startScrolling();
            postOnAnimation(mFlingRunnable);
        } else {
            mScrollingOffset = 0;
            int old = mCurrentItem;
            mCurrentItem = index;
            notifyChangingListeners(old, mCurrentItem);
            invalidate();
        }
    }

    // endregion

    // region 监听

    public void addChangingListener(OnWheelChangedListener listener) {
        mChangingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        mChangingListeners.remove(listener);
    }

    protected void notifyChangingListeners(int oldValue, int newValue) {
        for (OnWheelChangedListener listener : new ArrayList<>(mChangingListeners)) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        mScrollingListeners.add(listener);
    }

    public void removeScrollingListener(OnWheelScrollListener listener) {
        mScrollingListeners.remove(listener);
    }

    // endregion

    /**
     * 数据或样式改变后重绘
     *
     * @param clearCaches 是否丢弃已创建的项（适配器换成了不同结构的项时）
     */
    public void invalidateWheel(boolean clearCaches) {
        // Dropping caches also resets the offset and row height, which the next measure learns
        // again.
        if (clearCaches) {
            mRecycledItems.clear();
            mRecycledEmptyItems.clear();
            mEmptyItems.clear();
            if (mItemsLayout != null) {
                mItemsLayout.removeAllViews();
            }
            mScrollingOffset = 0;
            mItemHeight = 0;
        } else if (mItemsLayout != null) {
            recycleAll();
        }
        int count = getItemsCount();
        // Keeps the index inside a shrunk data set: 5 items with current 7 gives 4; an empty
        // adapter leaves it as is.
        if (count > 0 && mCurrentItem >= count) {
            mCurrentItem = count - 1;
        }
        requestLayout();
        invalidate();
    }

    private int getItemsCount() {
        return mViewAdapter == null ? 0 : mViewAdapter.getItemsCount();
    }

    // region 滚动

    private void startScrolling() {
        if (!mIsScrollingPerformed) {
            mIsScrollingPerformed = true;
            for (OnWheelScrollListener listener : new ArrayList<>(mScrollingListeners)) {
                listener.onScrollingStarted(this);
            }
        }
    }

    private void finishScrolling() {
        if (mIsScrollingPerformed) {
            mIsScrollingPerformed = false;
            for (OnWheelScrollListener listener : new ArrayList<>(mScrollingListeners)) {
                listener.onScrollingFinished(this);
            }
        }
        invalidate();
    }

    /**
     * Example, non-cyclic, row height 100, current 5, offset 0: delta 230 gives itemsDelta 2 and
     * remainder 30, under half a row, so current becomes 3 with offset 30; delta 270 leaves
     * remainder 70, over half, so current moves on to 2 with offset -30, the nearer row.
     */
    private void doScroll(int delta) {
        int itemHeight = getItemHeight();
        int count = getItemsCount();
        if (itemHeight <= 0 || count == 0) {
            return;
        }
        mScrollingOffset += delta;
        int itemsDelta = mScrollingOffset / itemHeight;
        int pos = mCurrentItem - itemsDelta;
        int fixPos = mScrollingOffset % itemHeight;
        if (Math.abs(fixPos) <= itemHeight / 2) {
            fixPos = 0;
        }
        if (mCyclic) {
            if (fixPos > 0) {
                pos--;
                itemsDelta++;
            } else if (fixPos < 0) {
                pos++;
                itemsDelta--;
            }
            pos = ((pos % count) + count) % count;
        } else {
            // Past an end, only the rows actually left are taken out of the offset and the rest
            // stays as overscroll: current 1, height 100, offset 350 gives current 0 and offset
            // 250, which the clamp below cuts to 100.
            if (pos < 0) {
                itemsDelta = mCurrentItem;
                pos = 0;
            } else if (pos >= count) {
                itemsDelta = mCurrentItem - count + 1;
                pos = count - 1;
            } else if (pos > 0 && fixPos > 0) {
                pos--;
                itemsDelta++;
            } else if (pos < count - 1 && fixPos < 0) {
                pos++;
                itemsDelta--;
            }
        }
        int offset = mScrollingOffset;
        if (pos != mCurrentItem) {
            int old = mCurrentItem;
            mCurrentItem = pos;
            notifyChangingListeners(old, mCurrentItem);
        }
        mScrollingOffset = offset - itemsDelta * itemHeight;
        if (!mCyclic) {
            // 两端不能拖出超过一项
            if (mCurrentItem == 0) {
                mScrollingOffset = Math.min(mScrollingOffset, itemHeight);
            }
            if (mCurrentItem == count - 1) {
                mScrollingOffset = Math.max(mScrollingOffset, -itemHeight);
            }
        }
        if (mScrollingOffset > getHeight()) {
            mScrollingOffset = mScrollingOffset % getHeight() + getHeight();
        }
        invalidate();
    }

    /**
     * 对齐到最近的一项
     */
    private void justify() {
        int itemHeight = getItemHeight();
        // With no row height or an offset within the threshold, the scroll ends at once.
        if (itemHeight <= 0 || Math.abs(mScrollingOffset) <= MIN_DELTA_FOR_SCROLLING) {
            mScrollingOffset = 0;
            finishScrolling();
            return;
        }
        int offset = mScrollingOffset;
        // Snaps to the nearer row: height 100 and offset 70 give -30, so the wheel moves 30 more
        // onto the neighbouring row rather than 70 back.
        if (Math.abs(offset) > itemHeight / 2) {
            offset = offset < 0 ? offset + itemHeight : offset - itemHeight;
        }
        // At an end of a non-cyclic wheel, the overscroll is pulled straight back instead.
        if (!mCyclic && ((mCurrentItem == 0 && mScrollingOffset > 0) || (mCurrentItem == getItemsCount() - 1 && mScrollingOffset < 0))) {
            offset = mScrollingOffset;
        }
        mScroller.forceFinished(true);
        mLastScrollY = 0;
        mScroller.startScroll(0, 0, 0, -offset, 200);
        mFlinging = true;
        mJustifying = true;
        // The first frame runs later and only if no touch has cleared mFlinging since.
        post(() -> {
            if (!mFlinging) {
                return;
            }
            mFlingRunnable.run();
        });
        // 对齐动画结束时由mFlingRunnable再次调用justify，此时偏移已为0
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled wheel or one without an adapter still consumes touches but ignores them.
        if (!isEnabled() || getViewAdapter() == null) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        boolean handled = mGestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // On lift or cancel with no fling running, a tap moves to the tapped row and a drag snaps;
        // after a fling, mFlingRunnable snaps when it ends.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && !mFlinging) {
            if (!mIsScrollingPerformed && action == MotionEvent.ACTION_UP) {
                // 点击某一项：滚动到该项
                int distance = (int) event.getY() - getHeight() / 2;
                int itemHeight = getItemHeight();
                if (itemHeight > 0) {
                    // Rounds the distance from center to whole rows: height 100 and a tap 160 px
                    // below center give (160 + 50) / 100 = 2; less than half a row away gives 0
                    // and no move.
                    int items = (distance + (distance > 0 ? itemHeight / 2 : -itemHeight / 2)) / itemHeight;
                    if (items != 0) {
                        setCurrentItem(mCurrentItem + items, true);
                    }
                }
                performClick();
            } else {
                justify();
            }
        }
        return handled || true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    // endregion

    // region 布局与绘制

    private int getItemHeight() {
        // Order: cached height, then the first child with a non-zero measured height (cached),
        // then the view height split by visible rows, e.g. 320 / 5 = 64.
        if (mItemHeight != 0) {
            return mItemHeight;
        }
        // the first rows may be empty slots (0 high until the height is known): the first real row gives it
        for (int i = 0; mItemsLayout != null && i < mItemsLayout.getChildCount(); i++) {
            mItemHeight = mItemsLayout.getChildAt(i).getMeasuredHeight();
            if (mItemHeight > 0) {
                return mItemHeight;
            }
        }
        return getHeight() / Math.max(1, mVisibleItems);
    }

    private void ensureItemsLayout() {
        if (mItemsLayout == null) {
            mItemsLayout = new LinearLayout(getContext());
            mItemsLayout.setOrientation(LinearLayout.VERTICAL);
        }
    }

    private void recycleAll() {
        if (mItemsLayout == null) {
            return;
        }
        // Rows go to two pools by whether they were built as empty rows, so each pool is offered
        // only to the matching adapter call.
        for (int i = mItemsLayout.getChildCount() - 1; i >= 0; i--) {
            View child = mItemsLayout.getChildAt(i);
            if (mEmptyItems.contains(child)) {
                mRecycledEmptyItems.add(child);
            } else {
                mRecycledItems.add(child);
            }
        }
        mItemsLayout.removeAllViews();
    }

    /**
     * 按当前项和偏移重新填充要显示的项
     */
    private void buildItems() {
        ensureItemsLayout();
        recycleAll();
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        // Visible rows plus one each side, plus spares for the offset: 5 visible, height 100,
        // offset 250 give half 3 and extra 3, so indexes current-6 to current+6, 13 rows.
        int half = mVisibleItems / 2 + 1;
        int extra = mItemHeight > 0 ? Math.abs(mScrollingOffset) / mItemHeight + 1 : 1;
        mFirstItem = mCurrentItem - half - extra;
        int last = mCurrentItem + half + extra;
        for (int i = mFirstItem; i <= last; i++) {
            View view = createItem(i, count);
            mItemsLayout.addView(view);
        }
    }

    private View createItem(int index, int count) {
        int realIndex = index;
        if (mCyclic) {
            // Cyclic indexes wrap; otherwise indexes outside the data become empty rows padding
            // the ends.
            realIndex = ((index % count) + count) % count;
        }
        View view = null;
        if (realIndex >= 0 && realIndex < count) {
            View convert = mRecycledItems.isEmpty() ? null : mRecycledItems.remove(0);
            view = mViewAdapter.getItem(realIndex, convert, mItemsLayout);
            if (view != null) {
                // The set works by identity; removing here keeps a view now used for a real item
                // out of the empty pool later.
                mEmptyItems.remove(view);
            }
        }
        if (view == null) {
            View convert = mRecycledEmptyItems.isEmpty() ? null : mRecycledEmptyItems.remove(0);
            view = mViewAdapter.getEmptyItem(convert, mItemsLayout);
            if (view == null) {
                // A plain View stands in when the adapter gives no empty row; its minimum height
                // keeps padding rows one row tall once the height is known.
                view = new View(getContext());
            }
            mEmptyItems.add(view);
            view.setMinimumHeight(mItemHeight);
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    private void measureItems(int width) {
        // Exact content width, unbounded height; the first child with a non-zero measured height
        // sets mItemHeight if it is 0.
        mItemsLayout.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        mItemsLayout.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        for (int i = 0; mItemHeight == 0 && i < mItemsLayout.getChildCount(); i++) {
            mItemHeight = mItemsLayout.getChildAt(i).getMeasuredHeight();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        buildItems();
        int width = widthSize;
        // Without an exact width, rows are measured at natural width plus padding, capped by an
        // AT_MOST limit.
        if (widthMode != MeasureSpec.EXACTLY) {
            mItemsLayout.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            width = mItemsLayout.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
            if (widthMode == MeasureSpec.AT_MOST) {
                width = Math.min(width, widthSize);
            }
        }
        measureItems(Math.max(0, width - getPaddingLeft() - getPaddingRight()));
        // 36 dp per row until a row is measured; 5 rows of 100 px with 10 px top and bottom
        // padding ask for 520 px before resolveSize applies the parent's limits.
        int itemHeight = mItemHeight > 0 ? mItemHeight : (int) (36 * getResources().getDisplayMetrics().density);
        int height = resolveSize(itemHeight * mVisibleItems + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mItemsLayout != null) {
            mItemsLayout.layout(0, 0, right - left - getPaddingLeft() - getPaddingRight(), mItemsLayout.getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getItemsCount() == 0) {
            return;
        }
        // Rebuilt, measured and laid out on every draw, since doScroll only updates state and
        // invalidates.
        buildItems();
        measureItems(Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight()));
        mItemsLayout.layout(0, 0, mItemsLayout.getMeasuredWidth(), mItemsLayout.getMeasuredHeight());
        int itemHeight = getItemHeight();
        // The center slot is one row tall and vertically centered: 500 px tall with 100 px rows
        // puts it from 200 to 300.
        int centerTop = (getHeight() - itemHeight) / 2;
        // 当前项在mItemsLayout中的位置为(mCurrentItem - mFirstItem)
        int top = centerTop - (mCurrentItem - mFirstItem) * itemHeight + mScrollingOffset;
        // The container is shifted so the current row lands in the slot, moved by the offset:
        // current 8, first 2, rows of 100, slot top 200, offset 30 give top 200 - 600 + 30 = -370.
        // Clipping keeps rows inside the padding.
        int save = canvas.save();
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        canvas.translate(getPaddingLeft(), top);
        mItemsLayout.draw(canvas);
        canvas.restoreToCount(save);
        // 中间选中区域的上下分割线
        canvas.drawLine(0, centerTop, getWidth(), centerTop, mLinePaint);
        canvas.drawLine(0, centerTop + itemHeight, getWidth(), centerTop + itemHeight, mLinePaint);
    }

    // endregion
}
