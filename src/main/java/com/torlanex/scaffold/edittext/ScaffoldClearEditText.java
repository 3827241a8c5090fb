/*
 * Subclass of ClearEditText that adds no behavior; each constructor only passes its arguments on,
 * so the parent's init sets up the clear icon.
 */
package com.torlanex.scaffold.edittext;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 组件库样式的带清除按钮输入框
 */
public class ScaffoldClearEditText extends ClearEditText {

    public ScaffoldClearEditText(Context context) {
        super(context);
    }

    public ScaffoldClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaffoldClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
