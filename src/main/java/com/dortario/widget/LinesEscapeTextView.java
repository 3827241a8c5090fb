package com.dortario.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line text that ends in "..." when it does not fit; line breaks in the text are shown as
 * spaces.
 */
public class LinesEscapeTextView extends AppCompatTextView {

    public LinesEscapeTextView(Context context) {
        this(context, null);
    }

    public LinesEscapeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public LinesEscapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMaxLines(1);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text == null ? null : text.toString().replace('\n', ' '), type);
    }
}
