package com.jz.workspace.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Workspace layouts name this view; it is the same view as {@link com.jz.sign.weight.SquareReLativeLayout}.
 */
public class SquareRelativeLayout extends com.jz.sign.weight.SquareReLativeLayout {

    public SquareRelativeLayout(Context context) {
        super(context);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
