/*
 * Arranges children left to right in rows, starting a new row when the next child, with its
 * margins and mCrossAxisSpacing, would pass the content width; a child wider than the row still
 * gets a row of its own. onMeasure and onLayout run the same row-breaking loop over the children
 * and share the scratch list mViewsInLine for the row being built, and layoutLine positions one
 * finished row. When mDepth is zero or more it caps the row count, and an optional
 * ellipsis-flagged child is swapped into the last allowed row when a further child does not fit
 * there. A collapse-flagged child is appended at the end when the depth is unlimited and more than
 * one row formed. Per-child flags and vertical gravity travel in the nested LayoutParams, which
 * every child is given.
 */
package com.torlanex.scaffold.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.torlanex.scaffold.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Main-axis settings act vertically (gap between rows, vertical placement inside a row) and
 * cross-axis settings act horizontally (gap and distribution within a row), as layoutLine shows.
 */
public class ScaffoldFlowLayout extends ViewGroup {

    /**
     * Vertical placement of a child inside its row, used by layoutLine only when the child's
     * mainAxisGravity is MAIN_AXIS_GRAVITY_WEIGHTLESSNESS.
     */
    public static final int MAIN_AXIS_ALIGNMENT_CENTER = 0;
    public static final int MAIN_AXIS_ALIGNMENT_START = 1;
    public static final int MAIN_AXIS_ALIGNMENT_END = 2;

    public @interface MainAxisAlignment {}

    /**
     * Horizontal placement of a row's children: END and CENTER shift the whole row by its leftover
     * width, DISTRIBUTED spreads the leftover width into the gaps.
     */
    public static final int CROSS_AXIS_ALIGNMENT_CENTER = 0;
    public static final int CROSS_AXIS_ALIGNMENT_START = 1;
    public static final int CROSS_AXIS_ALIGNMENT_END = 2;
    /**
     * 均匀分布
     */
    public static final int CROSS_AXIS_ALIGNMENT_DISTRIBUTED = 3;

    public @interface CrossAxisAlignment {}

    public static final String TAG = "ScaffoldFlowLayout";

    /**
     * Maximum row count; a negative value means unlimited, and 0 makes both passes stop before the
     * first child so no row is formed.
     */
    private int mDepth = -1;
    /**
     * mMainAxisSpacing is the gap between rows and mCrossAxisSpacing the gap between neighbours
     * within a row, both in pixels.
     */
    private int mMainAxisSpacing = 0;
    private int mCrossAxisSpacing = 0;
    private int mMainAxisAlignment = MAIN_AXIS_ALIGNMENT_START;
    private int mCrossAxisAlignment = CROSS_AXIS_ALIGNMENT_START;

    /**
     * Scratch list of the children in the row currently being built; onMeasure, onLayout and
     * removeAllViewsExcludeEllipsisView each clear and refill it.
     */
    private final List<View> mViewsInLine = new ArrayList<>(8);

    public ScaffoldFlowLayout(Context context) {
        this(context, null);
    }

    public ScaffoldFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaffoldFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ScaffoldFlowLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Runs on every constructor path, including the one-argument path where attrs is null.
        readAttributeSet(context, attrs, defStyleAttr, defStyleRes);
    }

    private void readAttributeSet(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ScaffoldFlowLayout, defStyleAttr, defStyleRes);

        mDepth = ta.getInt(R.styleable.ScaffoldFlowLayout_scaffold_depth, -1);
        mMainAxisSpacing = ta.getDimensionPixelSize(R.styleable.ScaffoldFlowLayout_scaffold_main_axis_spacing, 0);
        mCrossAxisSpacing = ta.getDimensionPixelSize(R.styleable.ScaffoldFlowLayout_scaffold_cross_axis_spacing, 0);
        // When the attribute is absent the main-axis alignment becomes CENTER, replacing the START
        // set by the field initializer.
        mMainAxisAlignment = ta.getInt(R.styleable.ScaffoldFlowLayout_scaffold_main_axis_alignment, MAIN_AXIS_ALIGNMENT_CENTER);
        mCrossAxisAlignment = ta.getInt(R.styleable.ScaffoldFlowLayout_scaffold_cross_axis_alignment, CROSS_AXIS_ALIGNMENT_START);

        // Returns the TypedArray to the shared pool; it must not be read after this.
        ta.recycle();
    }

    public int getDepth() {
        return mDepth;
    }

    public void setDepth(int depth) {
        // A new row limit changes both the measured size and the placement, so a full layout pass
        // is requested.
        mDepth = depth;
        requestLayout();
    }

    /**
     * Removes every child except those flagged ellipsis or collapse, appending the removed ones in
     * their former order to removedViews when it is not null.
     */
    public void removeAllViewsExcludeEllipsisView(List<View> removedViews) {
        mViewsInLine.clear();

        // i advances only past kept children, because removeView shifts the following children
        // down into the current index.
        int i = 0;
        while (i < getChildCount()) {
            View child = getChildAt(i);

            if (isEllipsisView(child.getLayoutParams()) || isCollapseView(child.getLayoutParams())) {
                i++;
                continue;
            }

            removeView(child);

            if (removedViews != null) {
                removedViews.add(child);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For AT_MOST and UNSPECIFIED heights the size is replaced by Integer.MAX_VALUE >> 2,
        // which fits in the size bits of a MeasureSpec, and the mode is kept; the parent's height
        // bound then no longer limits the rows counted below.
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode != MeasureSpec.EXACTLY && (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED)) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, heightMode);
        }
        // Measures every child that is not GONE, including ellipsis, collapse and children beyond
        // mDepth, so their measured sizes exist when the loops below and onLayout read them.
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightModeMeasured = MeasureSpec.getMode(heightMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        final int contentAvailableWidth = widthSize - getPaddingLeft() - getPaddingRight();
        final int contentAvailableHeight = heightSize - getPaddingTop() - getPaddingBottom();

        // First ellipsis-flagged child; addView allows at most one.
        View ellipsisView = null;
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (isEllipsisView(child.getLayoutParams())) {
                ellipsisView = child;
                break;
            }
        }

        // 宽高都受限
        if (widthMode == MeasureSpec.EXACTLY && heightModeMeasured == MeasureSpec.EXACTLY) {
            setMeasuredDimension(widthSize, heightSize);
            return;
        }

        // A zero size in either direction is taken as the result; only an exact height can be zero
        // here, since non-exact heights were enlarged above.
        if (widthSize == 0 || heightSize == 0) {
            setMeasuredDimension(widthSize, heightSize);
            return;
        }

        // 宽高至少有一个不受限
        int lineWidth = 0;
        int lineHeight = 0;

        int measuredWidth = 0;
        int measuredHeight = 0;

        int lineDepth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            // lineDepth counts closed rows and only grows while below mDepth - 1, so this check
            // fires only at the first child when mDepth is 0.
            if (mDepth >= 0 && lineDepth >= mDepth) {
                break;
            }

            final View child = getChildAt(i);

            // Ellipsis and collapse children are not counted by this loop, and GONE children take
            // no space.
            if (isEllipsisView(child.getLayoutParams())) {
                continue;
            }

            if (isCollapseView(child.getLayoutParams())) {
                continue;
            }

            if (child.getVisibility() == View.GONE) {
                continue;
            }

            final int childOuterWidth = getViewHorizontalSpace(child);
            final int childOuterHeight = getViewVerticalSpace(child);

            // lineWidth is zero before the first counted child, so this drops what an earlier pass
            // left in the list.
            if (lineWidth == 0) {
                mViewsInLine.clear();
            }

            // The gap is added only in front of a child with a left neighbour; a child that does
            // not fit but would open the row is still accepted.
            int lineWidthAddition = lineWidth == 0 ? childOuterWidth : childOuterWidth + mCrossAxisSpacing;
            final int newLineWidth = lineWidth + lineWidthAddition;
            if (newLineWidth <= contentAvailableWidth || lineWidth == 0) {
                mViewsInLine.add(child);
                lineWidth = newLineWidth;
                lineHeight = Math.max(lineHeight, childOuterHeight);

            } else {
                // 如果启用了深度限制, 则处理深度超过较大
                if (mDepth >= 0 && lineDepth >= mDepth - 1) {

                    // On the last allowed row without an ellipsis child, the overflowing child and
                    // all after it are dropped; the row built so far is still counted after the
                    // loop.
                    if (ellipsisView == null) {
                        break;
                    }

                    // Makes room for the ellipsis by dropping children from the row's end. With
                    // content width 100, spacing 10, a row of 40 and 40 (lineWidth 90) and a
                    // 30-wide ellipsis: 90 + 30 + 10 = 130 is too wide, dropping the second 40 and
                    // its gap gives 80, which fits, so the row ends as 40, gap, ellipsis.
                    lineWidth += getViewHorizontalSpace(ellipsisView) + mCrossAxisSpacing;
                    while (lineWidth > contentAvailableWidth && !mViewsInLine.isEmpty()) {
                        final View last = mViewsInLine.remove(mViewsInLine.size() - 1);
                        lineWidth -= getViewHorizontalSpace(last);

                        if (!mViewsInLine.isEmpty()) {
                            lineWidth -= mCrossAxisSpacing;
                        }
                    }

                    mViewsInLine.add(ellipsisView);
                    // Row height is recomputed because dropped children may have been the tallest,
                    // and the ellipsis may be taller still.
                    int maxHeight = 0;
                    for (View view : mViewsInLine) {
                        maxHeight = Math.max(maxHeight, getViewVerticalSpace(view));
                    }
                    lineHeight = maxHeight;

                    break;
                } else if (heightModeMeasured != MeasureSpec.EXACTLY && measuredHeight >= contentAvailableHeight) {
                    break;
                }

                // 统计计算结果
                measuredWidth = Math.max(measuredWidth, lineWidth);
                measuredHeight = measuredHeight == 0 ? lineHeight : lineHeight + mMainAxisSpacing + measuredHeight;

                // 重置状态
                lineWidth = childOuterWidth;

                // The child that did not fit opens the next row with no leading gap.
                mViewsInLine.clear();
                mViewsInLine.add(child);
                lineHeight = childOuterHeight;
                // 深度+1
                lineDepth += 1;
            }
        }

        // 最后统计计算结果
        measuredWidth = Math.max(measuredWidth, lineWidth);
        // The last row, left open or ended by a break, is only folded in here.
        measuredHeight = measuredHeight == 0 ? lineHeight : lineHeight + mMainAxisSpacing + measuredHeight;

        // Vertical padding is added only when some row has height, so an empty layout measures
        // zero tall for a non-exact height; horizontal padding is always added below.
        if (measuredHeight > 0) {
            measuredHeight += getPaddingTop() + getPaddingBottom();
        }

        // An exact width keeps the spec width with the computed height, an exact height keeps the
        // spec height with the computed width, otherwise both are computed.
        if (widthMode == MeasureSpec.EXACTLY) {
            setMeasuredDimension(widthSize, measuredHeight);
        } else if (heightModeMeasured == MeasureSpec.EXACTLY) {
            setMeasuredDimension(measuredWidth + getPaddingStart() + getPaddingEnd(), heightSize);
        } else {
            setMeasuredDimension(measuredWidth + getPaddingStart() + getPaddingEnd(), measuredHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int contentAvailableWidth = getMeasuredWidth() - getPaddingStart() - getPaddingEnd();
        final int contentAvailableHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();

        // The first ellipsis and collapse children are found up front; addView keeps each one
        // unique.
        View ellipsisView = null;
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (isEllipsisView(child.getLayoutParams())) {
                ellipsisView = child;
                break;
            }
        }

        View collapseView = null;
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (isCollapseView(child.getLayoutParams())) {
                collapseView = child;
                break;
            }
        }

        // Each child is first set to an empty rectangle at the origin, so children that are
        // skipped, cut by mDepth or dropped for the ellipsis keep no earlier position.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, 0, 0);
        }

        int lineWidth = 0;
        int lineHeight = 0;
        // lineRight sums the outer widths in the row without gaps, which layoutLine needs since it
        // adds its own gaps; lineWidth includes the gaps and drives wrapping; lineBottom is the
        // bottom of rows already placed, measured from the content top.
        int lineRight = 0;
        int lineBottom = 0;
        int lineDepth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (mDepth >= 0 && lineDepth >= mDepth) {
                break;
            }

            final View child = getChildAt(i);
            child.layout(0, 0, 0, 0);

            if (isEllipsisView(child.getLayoutParams())) {
                continue;
            }

            if (isCollapseView(child.getLayoutParams())) {
                continue;
            }

            if (child.getVisibility() == View.GONE) {
                continue;
            }

            final int childOuterWidth = getViewHorizontalSpace(child);
            final int childOuterHeight = getViewVerticalSpace(child);

            if (lineWidth == 0) {
                mViewsInLine.clear();
            }

            int widthAddition = lineWidth == 0 ? childOuterWidth : childOuterWidth + mCrossAxisSpacing;
            final int newLineWidth = lineWidth + widthAddition;
            // Same fit rule as onMeasure; lineRight grows by the bare outer width and lineWidth
            // also by the gap.
            if (newLineWidth <= contentAvailableWidth || lineWidth == 0) {
                mViewsInLine.add(child);
                lineRight += childOuterWidth;
                lineWidth += widthAddition;
                lineHeight = Math.max(lineHeight, childOuterHeight);

            } else {

                // 如果启用了深度限制, 则处理深度超过较大
                if (mDepth >= 0 && lineDepth >= mDepth - 1) {

                    // Same ellipsis substitution as onMeasure, keeping lineRight in step; the
                    // resulting row, ellipsis last, is placed by the final layoutLine call after
                    // the loop.
                    if (ellipsisView == null) {
                        break;
                    }

                    int ellipsisWidth = getViewHorizontalSpace(ellipsisView);
                    lineWidth += ellipsisWidth + mCrossAxisSpacing;
                    lineRight += ellipsisWidth;

                    while (lineWidth > contentAvailableWidth && !mViewsInLine.isEmpty()) {
                        final View last = mViewsInLine.remove(mViewsInLine.size() - 1);

                        lineWidth -= getViewHorizontalSpace(last);
                        lineRight -= getViewHorizontalSpace(last);

                        if (!mViewsInLine.isEmpty()) {
                            lineWidth -= mCrossAxisSpacing;
                        }
                    }

                    mViewsInLine.add(ellipsisView);
                    // 计算行高
                    int maxHeight = 0;
                    for (View p : mViewsInLine) {
                        maxHeight = Math.max(maxHeight, getViewVerticalSpace(p));
                    }
                    lineHeight = maxHeight;

                    break;
                }
                // 如果布局空间用尽, 退出
                if (lineBottom >= contentAvailableHeight) {
                    break;
                }

                // The row top sits mMainAxisSpacing below the previous row, or at the content top
                // for the first one: rows of heights 30 and 20 with spacing 8 get tops 0 and 38,
                // and lineBottom becomes 30 then 58.
                layoutLine(
                        0,
                        lineBottom == 0 ? 0 : lineBottom + mMainAxisSpacing,
                        lineRight,
                        lineHeight, mMainAxisAlignment,
                        mCrossAxisAlignment,
                        mViewsInLine
                );
                // The overflowing child opens the next row and the row count rises.
                mViewsInLine.clear();
                mViewsInLine.add(child);

                lineWidth = childOuterWidth;
                lineRight = childOuterWidth;
                lineBottom += lineBottom == 0 ? lineHeight : mMainAxisSpacing + lineHeight;
                lineHeight = childOuterHeight;

                lineDepth += 1;
            }
        }

        // 如果存在“折叠View”, 则排列该View
        View collapse = collapseView;
        // Needs no depth limit and at least one wrap, so more than one row formed; the collapse
        // child joins the last row if it fits, otherwise that row is placed and the collapse child
        // starts its own row.
        if (collapse != null && mDepth < 0 && lineDepth > 0) {
            final int childOuterWidth = getViewHorizontalSpace(collapse);
            final int childOuterHeight = getViewVerticalSpace(collapse);

            int widthAddition = lineWidth == 0 ? childOuterWidth : childOuterWidth + mCrossAxisSpacing;
            final int newLineWidth = lineWidth + widthAddition;
            if (newLineWidth <= contentAvailableWidth || lineWidth == 0) {
                mViewsInLine.add(collapse);
                lineRight += childOuterWidth;
                lineHeight = Math.max(lineHeight, childOuterHeight);

            } else {
                layoutLine(
                        0,
                        lineBottom == 0 ? 0 : lineBottom + mMainAxisSpacing,
                        lineRight,
                        lineHeight, mMainAxisAlignment,
                        mCrossAxisAlignment,
                        mViewsInLine
                );
                mViewsInLine.clear();
                mViewsInLine.add(collapse);

                lineRight = childOuterWidth;
                lineBottom += lineBottom == 0 ? lineHeight : mMainAxisSpacing + lineHeight;
                lineHeight = childOuterHeight;
            }
        }

        // 最后排列一行
        layoutLine(
                0,
                lineBottom == 0 ? 0 : lineBottom + mMainAxisSpacing,
                lineRight,
                lineHeight,
                mMainAxisAlignment,
                mCrossAxisAlignment,
                mViewsInLine);
    }

    /**
     * Places one row: l is an offset added to the left padding (0 from each caller), t the row top
     * below the top padding, lineRight the sum of outer widths, lineHeight the tallest outer
     * height. Cross-axis alignment picks the first left edge and the gap; each child's top follows
     * its own mainAxisGravity, falling back to mainAxisAlignment.
     */
    private void layoutLine(int l, int t, int lineRight, int lineHeight, int mainAxisAlignment, int crossAxisAlignment, List<View> views) {
        int nextLeft;
        int mCrossAxisSpacingRuntime;
        if (crossAxisAlignment == CROSS_AXIS_ALIGNMENT_START) {
            nextLeft = l + getPaddingStart();
            mCrossAxisSpacingRuntime = mCrossAxisSpacing;
        } else if (mCrossAxisAlignment == CROSS_AXIS_ALIGNMENT_END) {
            // END: the row spans lineRight plus one gap per neighbour pair and ends at the right
            // content edge; content 200, two children totalling 100 and spacing 10 give a row of
            // 110 starting 90 past the left padding.
            int lineAvailAbleWidth = (views.size() - 1) * mCrossAxisSpacing + lineRight;
            nextLeft = (l + getPaddingStart()) + (getMeasuredWidth() - lineAvailAbleWidth - getPaddingStart() - getPaddingEnd());
            mCrossAxisSpacingRuntime = mCrossAxisSpacing;
        } else if (mCrossAxisAlignment == CROSS_AXIS_ALIGNMENT_CENTER) {
            int lineAvailAbleWidth = (views.size() - 1) * mCrossAxisSpacing + lineRight;
            // CENTER splits the same leftover in two, integer division rounding the left share
            // down.
            nextLeft = (l + getPaddingStart()) + ((getMeasuredWidth() - lineAvailAbleWidth - getPaddingStart() - getPaddingEnd()) / 2);
            mCrossAxisSpacingRuntime = mCrossAxisSpacing;
        } else if (mCrossAxisAlignment == CROSS_AXIS_ALIGNMENT_DISTRIBUTED) {
            // DISTRIBUTED divides the leftover width equally among the gaps. Content 301 with
            // three children of 50: leftover 151, gap 75, lefts 0, 125 and 250, so the row ends at
            // 300, one short of the edge.
            final int av = getMeasuredWidth() - getPaddingStart() - getPaddingEnd() - lineRight;
            nextLeft = l + getPaddingStart();
            // With a single child the gap is never applied.
            if (views.size() <= 1) {
                mCrossAxisSpacingRuntime = mCrossAxisSpacing;
            } else {
                mCrossAxisSpacingRuntime = av / (views.size() - 1);
            }
        } else {
            nextLeft = l + getPaddingStart();
            mCrossAxisSpacingRuntime = mCrossAxisSpacing;
        }

        for (int i = 0; i < views.size(); i++) {
            final View child = views.get(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Log.i(TAG, "layoutLine: margin: " + lp.leftMargin + " " + lp.topMargin + " " + lp.rightMargin + " " + lp.bottomMargin);
            // nextLeft is the outer right edge of the previous child, so the start margin and,
            // except before the first child, the gap are added to it.
            int viewLeft = nextLeft + lp.getMarginStart();
            if (i != 0) {
                viewLeft += mCrossAxisSpacingRuntime;
            }

            int viewTop;
            // A gravity other than MAIN_AXIS_GRAVITY_WEIGHTLESSNESS overrides the row alignment;
            // BALANCE and CENTER center the margin box, so a 20-tall child without margins in a
            // 40-tall row sits 10 below the row top.
            if (lp.mainAxisGravity == LayoutParams.MAIN_AXIS_GRAVITY_BALANCE) {
                viewTop = t + getPaddingTop() + lp.topMargin + (lineHeight - child.getMeasuredHeight() - lp.topMargin - lp.bottomMargin) / 2;
            } else if (lp.mainAxisGravity == LayoutParams.MAIN_AXIS_GRAVITY_END) {
                viewTop = t + getPaddingTop() + lp.topMargin + (lineHeight - child.getMeasuredHeight() - lp.topMargin - lp.bottomMargin);
            } else if (lp.mainAxisGravity == LayoutParams.MAIN_AXIS_GRAVITY_START) {
                viewTop = t + getPaddingTop() + lp.topMargin;
            } else if (mainAxisAlignment == MAIN_AXIS_ALIGNMENT_START) {
                viewTop = t + getPaddingTop() + lp.topMargin;
            } else if (mainAxisAlignment == MAIN_AXIS_ALIGNMENT_END) {
                // Layout END puts the child's bottom margin on the row bottom.
                viewTop = t + getPaddingTop() + (lineHeight - child.getMeasuredHeight() - lp.bottomMargin);
            } else if (mainAxisAlignment == MAIN_AXIS_ALIGNMENT_CENTER) {
                viewTop = t + getPaddingTop() + lp.topMargin + (lineHeight - child.getMeasuredHeight() - lp.topMargin - lp.bottomMargin) / 2;
            } else {
                // Unknown alignment values put the child at the row top without its top margin.
                viewTop = t + getPaddingTop();
            }

            // 均匀分布时, 将最后一个View贴紧右边
            if (crossAxisAlignment == CROSS_AXIS_ALIGNMENT_DISTRIBUTED && views.size() > 2 && i == (views.size() - 1)) {
                int viewWidth = getViewHorizontalSpace(child);
                int viewLeftCurrent = getMeasuredWidth() - getPaddingEnd() - viewWidth + lp.getMarginStart();
                Log.i(TAG, String.format("layoutLine: error-correcting %s to %s", viewLeft, viewLeftCurrent));
                viewLeft = viewLeftCurrent;
            }

            child.layout(
                    viewLeft,
                    viewTop,
                    viewLeft + child.getMeasuredWidth(),
                    viewTop + child.getMeasuredHeight());

            // Advances past this child's right margin; the next child adds its own start margin
            // and the gap.
            nextLeft = viewLeft + child.getMeasuredWidth() + lp.rightMargin;
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Allows at most one ellipsis and one collapse child; a second one throws
        // IllegalArgumentException before anything is attached.
        if (isEllipsisView(params)) {

            for (int i = 0; i < getChildCount(); i++) {
                final View view = getChildAt(i);

                if (isEllipsisView(view.getLayoutParams())) {
                    throw new IllegalArgumentException("Only one ellipsis view is allowed");
                }
            }
        }

        if (isCollapseView(params)) {

            for (int i = 0; i < getChildCount(); i++) {
                final View view = getChildAt(i);

                if (isCollapseView(view.getLayoutParams())) {
                    throw new IllegalArgumentException("Only one collapse view is allowed");
                }
            }
        }

        super.addView(child, index, params);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Children added without params get wrap_content in both directions and no flags.
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /* --------------------------------------------------------------- */

    /**
     * 判断是否是省略号View
     * @param params layoutParams
     * @return 返回判断结果
     */
    private boolean isEllipsisView(ViewGroup.LayoutParams params) {
        // Params of any other type give false, so such a child counts as ordinary.
        return (params instanceof LayoutParams) && (((LayoutParams) params).ellipsis);
    }

    /**
     * 判断是否是折叠View
     * @param params layoutParams
     * @return 返回判断结果
     */
    private boolean isCollapseView(ViewGroup.LayoutParams params) {
        return (params instanceof LayoutParams) && (((LayoutParams) params).collapse);
    }

    private int getViewHorizontalSpace(View view) {
        LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
        // Space a child takes in a row before gaps: measured width plus start and end margins.
        return view.getMeasuredWidth() + layoutParams.getMarginStart() + layoutParams.getMarginEnd();
    }

    private int getViewVerticalSpace(View view) {
        LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
        // Outer height, from which each row's height is the maximum.
        return view.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
    }

    /* --------------------------------------------------------------- */

    public static class LayoutParams extends MarginLayoutParams {

        /** 主轴对齐-不指定, 使用布局的对齐方式 */
        public static final int MAIN_AXIS_GRAVITY_WEIGHTLESSNESS = 0;
        /** 主轴对齐-起始 */
        public static final int MAIN_AXIS_GRAVITY_START = 1;
        /** 主轴对齐-末尾 */
        public static final int MAIN_AXIS_GRAVITY_END = 2;
        /** 主轴对齐-平衡 */
        public static final int MAIN_AXIS_GRAVITY_BALANCE = 3;

        /** 省略号View */
        public boolean ellipsis = false;
        /** 折叠 */
        public boolean collapse = false;

        /** 主轴对齐, 默认不指定 */
        public int mainAxisGravity = MAIN_AXIS_GRAVITY_WEIGHTLESSNESS;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        /**
         * Reads the ellipsis, collapse and per-child gravity attributes on top of the width,
         * height and margins parsed by MarginLayoutParams.
         */
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);

            TypedArray ta = c.obtainStyledAttributes(attrs, R.styleable.ScaffoldFlowLayout_Layout);

            ellipsis = ta.getBoolean(R.styleable.ScaffoldFlowLayout_Layout_scaffold_ellipsis, false);
            collapse = ta.getBoolean(R.styleable.ScaffoldFlowLayout_Layout_scaffold_collapse, false);

            mainAxisGravity = ta.getInt(R.styleable.ScaffoldFlowLayout_Layout_scaffold_main_axis_gravity, MAIN_AXIS_GRAVITY_WEIGHTLESSNESS);

            ta.recycle();
        }

        /**
         * Copies size and margins from any params, and the ellipsis and collapse flags only from
         * this class's params.
         */
        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);

            this.width = source.width;
            this.height = source.height;

            if (source instanceof MarginLayoutParams) {
                MarginLayoutParams marginLayoutParams = (MarginLayoutParams) source;

                this.leftMargin = marginLayoutParams.leftMargin;
                this.topMargin = marginLayoutParams.topMargin;
                this.rightMargin = marginLayoutParams.rightMargin;
                this.bottomMargin = marginLayoutParams.bottomMargin;

                if (source instanceof LayoutParams) {
                    LayoutParams sourceLayoutParams = (LayoutParams) source;

                    this.ellipsis = sourceLayoutParams.ellipsis;
                    this.collapse = sourceLayoutParams.collapse;
                }
            }
        }
    }
}
