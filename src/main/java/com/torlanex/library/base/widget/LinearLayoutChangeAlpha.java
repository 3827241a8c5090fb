package com.torlanex.library.base.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * LinearLayout that dims to 0.5 opacity while pressed; up and cancel restore it. The event still goes to
 * the LinearLayout, so click handling is unchanged.
 */
public class LinearLayoutChangeAlpha extends com.dortario.widget.LinearLayoutChangeAlpha {

    public LinearLayoutChangeAlpha(Context context) {
        super(context);
    }

    public LinearLayoutChangeAlpha(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearLayoutChangeAlpha(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
