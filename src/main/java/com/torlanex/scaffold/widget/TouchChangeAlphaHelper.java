package com.torlanex.scaffold.widget;

import android.view.MotionEvent;
import android.view.View;

/**
 * The touch logic of the *TouchChangeAlpha views: the view dims while it is pressed, and up or
 * cancel restores full opacity. Call it from onTouchEvent before passing the event on to super.
 */
public final class TouchChangeAlphaHelper {

    private TouchChangeAlphaHelper() {
    }

    public static void onTouchEvent(View view, MotionEvent event, float pressedAlpha) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                view.setAlpha(pressedAlpha);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.setAlpha(1f);
                break;
            default:
                break;
        }
    }
}
