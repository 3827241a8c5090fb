package com.jz.workspace.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Workspace layouts name this view; it is the same view as {@link com.jz.sign.weight.SquareLinearLayout}.
 */
public class SquareLinearLayout extends com.jz.sign.weight.SquareLinearLayout {

    public SquareLinearLayout(Context context) {
        super(context);
    }

    public SquareLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
