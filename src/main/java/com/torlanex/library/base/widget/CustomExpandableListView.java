/*
 * Declares only constructors, each passing its arguments unchanged to
 * com.jz.sign.weight.CustomExpandableListView, so all behaviour comes from that class under this
 * package's name.
 */
package com.torlanex.library.base.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ExpandableListView with a scroll listener; the widget of the same name.
 */
public class CustomExpandableListView extends com.jz.sign.weight.CustomExpandableListView {

    public CustomExpandableListView(Context context) {
        super(context);
    }

    public CustomExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
