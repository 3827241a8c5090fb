/*
 * Adds press feedback to a standard Button by handing each touch event, with a fixed alpha, to a
 * shared helper before the Button's own touch handling runs.
 */
package com.dortario.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.torlanex.scaffold.widget.TouchChangeAlphaHelper;

/**
 * A Button that dims to 40% while it is pressed.
 */
public class ButtonTouchChangeAlpha extends Button {

    /**
     * The value handed to the helper on every touch event.
     */
    private static final float PRESSED_ALPHA = 0.4f;

    public ButtonTouchChangeAlpha(Context context) {
        super(context);
    }

    public ButtonTouchChangeAlpha(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonTouchChangeAlpha(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The helper's result is ignored; returning super's result lets the Button's normal press
        // and click handling decide whether the touch is consumed.
        TouchChangeAlphaHelper.onTouchEvent(this, event, PRESSED_ALPHA);
        return super.onTouchEvent(event);
    }
}
