package com.torlanex.library.base.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ListView that shows all of its rows inside a scrolling parent; the widget of the same name.
 */
public class WrapListView extends com.jz.sign.weight.WrapListView {

    public WrapListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
