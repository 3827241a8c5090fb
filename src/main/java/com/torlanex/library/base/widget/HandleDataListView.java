package com.torlanex.library.base.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ListView that reports data changes; the app widget of the same name.
 */
public class HandleDataListView extends com.dortario.widget.HandleDataListView {

    public HandleDataListView(Context context) {
        super(context);
    }

    public HandleDataListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HandleDataListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
