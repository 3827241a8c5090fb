/*
 * Adds no behavior to FrameLayout; each constructor passes straight to the matching FrameLayout
 * one, so the view works when built in code or inflated from XML.
 */
package com.torlanex.library.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Control bar area of SuperVideoPlayer.
 */
public class MediaController extends FrameLayout {

    public MediaController(Context context) {
        super(context);
    }

    public MediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
