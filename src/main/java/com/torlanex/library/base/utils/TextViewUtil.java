package com.torlanex.library.base.utils;

import android.widget.TextView;

/**
 * Text measuring of a TextView.
 */
public class TextViewUtil {

    /**
     * How many characters of text fit on one line of the laid-out textView, with its paint.
     */
    public static int getLineMaxWidth(String text, TextView textView) {
        if (text == null || textView == null) {
            return 0;
        }
        float available = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        if (available <= 0) {
            return text.length();
        }
        return textView.getPaint().breakText(text, true, available, null);
    }
}
