package com.torlanex.library.base.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * RelativeLayout as high as it is wide; the widget of the same name.
 */
public class SquareReLativeLayout extends com.jz.sign.weight.SquareReLativeLayout {

    public SquareReLativeLayout(Context context) {
        super(context);
    }

    public SquareReLativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
