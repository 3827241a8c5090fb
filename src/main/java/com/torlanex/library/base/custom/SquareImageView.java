package com.torlanex.library.base.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Image view as high as it is wide; the widget of the same name.
 */
public class SquareImageView extends com.jz.sign.weight.SquareImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
