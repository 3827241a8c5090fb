package com.dortario.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * View pager as tall as its tallest page, for pagers whose height is wrap_content.
 */
public class WrapViewPager extends com.torlanex.library.notebook.custom.ResetHeightViewPager {

    public WrapViewPager(Context context) {
        super(context);
    }

    public WrapViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
