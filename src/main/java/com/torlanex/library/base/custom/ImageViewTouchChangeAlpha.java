package com.torlanex.library.base.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ImageView that dims to 0.4 opacity while pressed; up and cancel restore it. The event still goes to
 * the ImageView, so click handling is unchanged.
 */
public class ImageViewTouchChangeAlpha extends com.dortario.widget.ImageViewTouchChangeAlpha {

    public ImageViewTouchChangeAlpha(Context context) {
        super(context);
    }

    public ImageViewTouchChangeAlpha(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewTouchChangeAlpha(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
