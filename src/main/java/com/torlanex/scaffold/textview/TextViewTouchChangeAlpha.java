/*
 * A TextView that hands each touch event, with the value 0.4, to TouchChangeAlphaHelper before the
 * normal touch handling.
 */
package com.torlanex.scaffold.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.torlanex.scaffold.widget.TouchChangeAlphaHelper;

/**
 * 按下时变为半透明的TextView
 */
public class TextViewTouchChangeAlpha extends AppCompatTextView {

    public TextViewTouchChangeAlpha(Context context) {
        super(context);
    }

    public TextViewTouchChangeAlpha(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewTouchChangeAlpha(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The return value always comes from super.onTouchEvent, so the helper does not decide
        // whether the event is consumed.
        TouchChangeAlphaHelper.onTouchEvent(this, event, 0.4f);
        return super.onTouchEvent(event);
    }
}
