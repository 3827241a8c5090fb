/*
 * Adds press feedback to a LinearLayout by handing each touch event, with a fixed alpha of one
 * half, to a shared helper before the layout's own touch handling runs.
 */
package com.dortario.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.torlanex.scaffold.widget.TouchChangeAlphaHelper;

/**
 * A LinearLayout that turns half transparent while it is pressed.
 */
public class LinearLayoutChangeAlpha extends LinearLayout {

    /**
     * The value handed to the helper on every touch event; LinearLayoutTouchChangeAlpha makes the
     * same call with 0.4.
     */
    private static final float PRESSED_ALPHA = 0.5f;

    public LinearLayoutChangeAlpha(Context context) {
        super(context);
    }

    public LinearLayoutChangeAlpha(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearLayoutChangeAlpha(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The helper's result is ignored; returning super's result keeps the layout's own handling
        // of clicks and pressed state in charge of consuming the touch.
        TouchChangeAlphaHelper.onTouchEvent(this, event, PRESSED_ALPHA);
        return super.onTouchEvent(event);
    }
}
