package com.torlanex.library.base.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ConstraintLayout with a shape background from drawable_shape_attribute; the app widget of the same name.
 */
public class DrawableConstraintLayout extends com.dortario.widget.DrawableConstraintLayout {

    public DrawableConstraintLayout(Context context) {
        super(context);
    }

    public DrawableConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
