/*
 * A TextView that starts collapsed to three lines ending in an ellipsis and switches between that
 * and the full text on each click. Every state change goes through applyState, which sets the
 * maximum lines and the ellipsizing from mExpanded and mCollapsedLines.
 */
package com.torlanex.scaffold.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可展开的文字：收起时最多显示若干行并以省略号结尾，点击在展开与收起之间切换
 */
public class ExpandableTextView extends AppCompatTextView {

    private static final int DEFAULT_COLLAPSED_LINES = 3;

    private int mCollapsedLines = DEFAULT_COLLAPSED_LINES;
    private boolean mExpanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyState();
        // The toggle is the view's click listener, so a later setOnClickListener call replaces it.
        setOnClickListener(v -> setExpanded(!mExpanded));
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
        applyState();
    }

    public void setCollapsedLines(int lines) {
        mCollapsedLines = lines;
        // Takes effect at once when collapsed. While expanded, the new count only shows on the
        // next collapse.
        applyState();
    }

    private void applyState() {
        if (mExpanded) {
            setMaxLines(Integer.MAX_VALUE);
            setEllipsize(null);
        } else {
            setMaxLines(mCollapsedLines);
            setEllipsize(TextUtils.TruncateAt.END);
        }
    }
}
