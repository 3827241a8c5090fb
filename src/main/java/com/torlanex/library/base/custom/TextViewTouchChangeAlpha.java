package com.torlanex.library.base.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * TextView that dims while pressed; the app widget of the same name.
 */
public class TextViewTouchChangeAlpha extends com.dortario.widget.TextViewTouchChangeAlpha {

    public TextViewTouchChangeAlpha(Context context) {
        super(context);
    }

    public TextViewTouchChangeAlpha(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewTouchChangeAlpha(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
