package com.torlanex.library.base.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Button with a shape background from drawable_shape_attribute; the app widget of the same name.
 */
public class DrawableButton extends com.dortario.widget.DrawableButton {

    public DrawableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
