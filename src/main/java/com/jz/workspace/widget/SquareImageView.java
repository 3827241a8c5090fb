package com.jz.workspace.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Workspace layouts name this view; it is the same view as {@link com.jz.sign.weight.SquareImageView}.
 */
public class SquareImageView extends com.jz.sign.weight.SquareImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
