package com.dortario.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * A ImageView that dims to 40% while it is pressed.
 */
public class ImageViewTouchChangeAlpha extends ImageView {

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
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setAlpha(PRESSED_ALPHA);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setAlpha(1f);
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
