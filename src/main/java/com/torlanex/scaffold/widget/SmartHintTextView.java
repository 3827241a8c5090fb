/*
 * A TextView that switches to end ellipsizing each time non-empty text is set. Empty or null text
 * leaves the current ellipsize setting in place, so this class never clears it.
 */
package com.torlanex.scaffold.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 没有内容时显示提示文字的TextView：有内容时单行显示并在末尾省略
 */
public class SmartHintTextView extends AppCompatTextView {

    public SmartHintTextView(Context context) {
        super(context);
    }

    public SmartHintTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartHintTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        if (!TextUtils.isEmpty(text)) {
            setEllipsize(TextUtils.TruncateAt.END);
        }
    }
}
