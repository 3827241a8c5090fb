/*
 * Adds nothing to AppCompatEditText: each constructor passes its arguments straight to the
 * matching superclass constructor, so the field inflates and behaves like the base text field.
 */
package com.dortario.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Text field of the log release form.
 */
public class MyEditText extends androidx.appcompat.widget.AppCompatEditText {

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
