/*
 * A subclass that only forwards the context and attribute constructors to its base layout, adding
 * no behaviour of its own.
 */
package com.dortario.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.torlanex.library.base.custom.BaseRoundeImageHashCodeTextLayout;

public class RoundeImageHashCodeTextLayout extends BaseRoundeImageHashCodeTextLayout {
    public RoundeImageHashCodeTextLayout(Context context) {
        super(context);
    }

    public RoundeImageHashCodeTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
