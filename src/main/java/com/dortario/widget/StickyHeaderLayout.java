package com.dortario.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A grouped list whose group header sticks to the top: the grouped adapter library's
 * StickyHeaderLayout.
 */
public class StickyHeaderLayout extends com.donkingliang.groupedadapter.widget.StickyHeaderLayout {

    public StickyHeaderLayout(Context context) {
        super(context);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
