package com.jz.workspace.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Workspace layouts name this view; it is the same view as {@link com.jz.sign.weight.WrapGridview}.
 */
public class WrapGridview extends com.jz.sign.weight.WrapGridview {

    public WrapGridview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
