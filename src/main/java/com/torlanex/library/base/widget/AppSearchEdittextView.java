package com.torlanex.library.base.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Search box with a clear button; the app widget of the same name.
 */
public class AppSearchEdittextView extends com.dortario.widget.AppSearchEdittextView {

    public AppSearchEdittextView(Context context) {
        super(context);
    }

    public AppSearchEdittextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
