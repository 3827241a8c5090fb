package com.torlanex.library.base.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Button that dims to 0.4 opacity while pressed; up and cancel restore it. The event still goes to
 * the Button, so click handling is unchanged.
 */
public class ButtonTouchChangeAlpha extends com.dortario.widget.ButtonTouchChangeAlpha {

    public ButtonTouchChangeAlpha(Context context) {
        super(context);
    }

    public ButtonTouchChangeAlpha(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonTouchChangeAlpha(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
