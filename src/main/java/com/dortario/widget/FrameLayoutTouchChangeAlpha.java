/*
 * Frame layout that, once setChangeAlpha(true) is called, dims itself to 40% opacity while pressed
 * and returns to full opacity on release or cancel.
 */
package com.dortario.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class FrameLayoutTouchChangeAlpha extends FrameLayout {
    private boolean isChangeAlpha;

    public FrameLayoutTouchChangeAlpha(Context context) {
        super(context);
    }

    public FrameLayoutTouchChangeAlpha(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isChangeAlpha) {
            return super.onTouchEvent(event);
        }
        // Other actions, such as moves, leave alpha as it is, and every event still reaches
        // FrameLayout's own handling.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setAlpha(0.4f);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setAlpha(1);
        }
        return super.onTouchEvent(event);
    }

    public void setChangeAlpha(boolean isChangeAlpha) {
        this.isChangeAlpha = isChangeAlpha;
    }
}
