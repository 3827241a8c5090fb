/*
 * Adds press feedback to a standard ImageView by handing each touch event, with a fixed alpha, to
 * a shared helper before the ImageView's own touch handling runs.
 */
package com.dortario.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.torlanex.scaffold.widget.TouchChangeAlphaHelper;

/**
 * A ImageView that dims to 40% while it is pressed.
 */
public class ImageViewTouchChangeAlpha extends ImageView {

    /**
     * The value handed to the helper on every touch event.
     */
    private static final float PRESSED_ALPHA = 0.4f;

    public ImageViewTouchChangeAlpha(Context context) {
        super(context);
    }

    public ImageViewTouchChangeAlpha(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewTouchChangeAlpha(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The helper's result is ignored; returning super's result lets the ImageView's own
        // handling decide whether the touch is consumed and whether a click fires.
        TouchChangeAlphaHelper.onTouchEvent(this, event, PRESSED_ALPHA);
        return super.onTouchEvent(event);
    }
}
