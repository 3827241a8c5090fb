package com.torlanex.library.base.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Input with a clear button that refuses emoji; the app widget ClearEditTextAndClearEmoji.
 */
public class ClearEmojEditText extends com.dortario.widget.ClearEditTextAndClearEmoji {

    public ClearEmojEditText(Context context) {
        super(context);
    }

    public ClearEmojEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearEmojEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
