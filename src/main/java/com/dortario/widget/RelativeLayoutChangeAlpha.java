/*
 * A RelativeLayout that gives press feedback by drawing at half opacity while touched and at full
 * opacity on release or cancel.
 */
package com.dortario.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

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
            case MotionEvent.ACTION_DOWN:
                this.setAlpha(0.5f);
                break;
            case MotionEvent.ACTION_CANCEL:
                this.setAlpha(1f);
                break;
            case MotionEvent.ACTION_UP:
                this.setAlpha(1f);
                break;
        }
        // Alpha changes only add to the normal handling; clicks and the return value still come
        // from RelativeLayout, and move events leave alpha untouched.
        return super.onTouchEvent(event);
    }
}
