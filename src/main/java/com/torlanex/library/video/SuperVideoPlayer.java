/*
 * Adds no behavior to RelativeLayout; each constructor forwards to the matching RelativeLayout
 * one, so the view can be created in code or inflated from XML with attributes.
 */
package com.torlanex.library.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Video player area of a screen.
 */
public class SuperVideoPlayer extends RelativeLayout {

    public SuperVideoPlayer(Context context) {
        super(context);
    }

    public SuperVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
