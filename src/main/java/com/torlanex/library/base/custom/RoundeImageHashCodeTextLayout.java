package com.torlanex.library.base.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Head image or name text in a rounded box; adds nothing to its base class.
 */
public class RoundeImageHashCodeTextLayout extends BaseRoundeImageHashCodeTextLayout {

    public RoundeImageHashCodeTextLayout(Context context) {
        super(context);
    }

    public RoundeImageHashCodeTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
