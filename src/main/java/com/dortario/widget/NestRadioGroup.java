package com.dortario.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A radio group whose buttons may sit in nested layouts: the library's NestRadioGroup.
 */
public class NestRadioGroup extends com.torlanex.library.base.custom.NestRadioGroup {

    public NestRadioGroup(Context context) {
        super(context);
    }

    public NestRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
