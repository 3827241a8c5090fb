/*
 * A text view type with no behaviour of its own: every constructor passes straight to
 * AppCompatTextView, so any time text must be set by its user.
 */
package com.dortario.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Time left of a flash sale on the shop banner.
 */
public class CountDownTimeView extends AppCompatTextView {

    public CountDownTimeView(Context context) {
        super(context);
    }

    public CountDownTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
