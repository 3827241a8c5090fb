/*
 * Dims the layout to half opacity while a finger is pressed on it, and restores full opacity when
 * the touch ends or is cancelled. Every event is then passed on to RelativeLayout's normal
 * handling.
 */
package com.jz.sign.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * 点击遮罩层的 RelativeLayout
 */
public class RelativeLayoutChangeAlpha extends RelativeLayout {


    public RelativeLayoutChangeAlpha(Context context) {
        super(context);
    }

    public RelativeLayoutChangeAlpha(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RelativeLayoutChangeAlpha(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                setAlpha(1.0f);
                break;
            // Cancel must also restore alpha, or a gesture taken over by a parent would leave the
            // layout dimmed.
            case MotionEvent.ACTION_CANCEL:
                setAlpha(1.0f);
                break;
            case MotionEvent.ACTION_DOWN:
                setAlpha(0.5f);
                break;
            default:
        }
        return super.onTouchEvent(event);
    }

}
