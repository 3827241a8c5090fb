package com.torlanex.library.base.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * ImageView that dims to 0.4 opacity while pressed; up and cancel restore it. The event still goes to
 * the ImageView, so click handling is unchanged.
 */
public class ImageViewTouchChangeAlpha extends ImageView {

    public ImageViewTouchChangeAlpha(Context context) {
        super(context);
    }

    public ImageViewTouchChangeAlpha(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewTouchChangeAlpha(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setAlpha(0.4f);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setAlpha(1f);
                break;
        }
        return super.onTouchEvent(event);
    }
}
