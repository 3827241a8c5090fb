package com.torlanex.library.base.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * GridView that shows all of its rows when its height is wrap_content; the widget of the same name.
 */
public class WrapGridview extends com.jz.sign.weight.WrapGridview {

    public WrapGridview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
