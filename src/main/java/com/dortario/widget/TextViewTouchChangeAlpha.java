/*
 * Dims the view to 40% opacity while a touch is held, restores full opacity on release or cancel,
 * and still lets TextView handle each event as usual.
 */
package com.dortario.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

public class TextViewTouchChangeAlpha extends TextView {

    public TextViewTouchChangeAlpha(Context context) {
        super(context);
    }

    public TextViewTouchChangeAlpha(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TextViewTouchChangeAlpha(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                setAlpha(0.4f);
                break;
            case MotionEvent.ACTION_UP:
                setAlpha(1f);
                break;
            case MotionEvent.ACTION_CANCEL:
                setAlpha(1f);
                break;
        }
        boolean handled = super.onTouchEvent(event);
        // When TextView does not consume ACTION_DOWN, no later events of that gesture reach this
        // view, so no UP would come to restore the alpha; it is reset here instead.
        if (!handled && event.getAction() == MotionEvent.ACTION_DOWN) {
            setAlpha(1f);
        }
        return handled;
    }
}
