package com.dortario.widget.expandlayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text of an {@link ExpandLayout}: collapsed it shows at most {@link #COLLAPSED_LINES} lines
 * ending in an ellipsis, expanded it shows everything.
 */
public class ExpandTextView extends AppCompatTextView {

    public static final int COLLAPSED_LINES = 3;

    private boolean expanded;

    public ExpandTextView(Context context) {
        super(context);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        setEllipsize(expanded ? null : android.text.TextUtils.TruncateAt.END);
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Whether the text needs more lines than the collapsed view shows.
     */
    public boolean isOverflowing() {
        android.text.Layout layout = getLayout();
        if (layout == null) {
            return false;
        }
        int lines = layout.getLineCount();
        return lines > COLLAPSED_LINES || (lines > 0 && layout.getEllipsisCount(lines - 1) > 0);
    }
}
