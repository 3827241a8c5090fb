/*
 * A FrameLayout that, while enabled, passes each touch event with an alpha of 0.4 to
 * TouchChangeAlphaHelper before its normal touch handling. Turning it off restores full opacity.
 */
package com.torlanex.scaffold.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * 按下时变为半透明的FrameLayout，可关闭
 */
public class FrameLayoutTouchChangeAlpha extends FrameLayout {

    private boolean mChangeAlpha = true;

    public FrameLayoutTouchChangeAlpha(Context context) {
        super(context);
    }

    public FrameLayoutTouchChangeAlpha(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FrameLayoutTouchChangeAlpha(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param changeAlpha 按下时是否变为半透明
     */
    public void setChangeAlpha(boolean changeAlpha) {
        mChangeAlpha = changeAlpha;
        if (!changeAlpha) {
            // Once this is disabled the helper is no longer called, so alpha is set back to 1 here
            // rather than left at whatever value it last had.
            setAlpha(1f);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mChangeAlpha) {
            TouchChangeAlphaHelper.onTouchEvent(this, event, 0.4f);
        }
        return super.onTouchEvent(event);
    }
}
