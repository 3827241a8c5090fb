package com.torlanex.library.base.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * RelativeLayout that dims while pressed; the app widget of the same name.
 */
public class RelativeLayoutChangeAlpha extends com.dortario.widget.RelativeLayoutChangeAlpha {

    public RelativeLayoutChangeAlpha(Context context) {
        super(context);
    }

    public RelativeLayoutChangeAlpha(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RelativeLayoutChangeAlpha(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
