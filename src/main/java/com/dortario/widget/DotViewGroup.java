/*
 * A plain LinearLayout under its own type: every constructor passes straight to the superclass, so
 * its dot children must be added by its user.
 */
package com.dortario.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row of page dots under a banner.
 */
public class DotViewGroup extends LinearLayout {

    public DotViewGroup(Context context) {
        super(context);
    }

    public DotViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DotViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
