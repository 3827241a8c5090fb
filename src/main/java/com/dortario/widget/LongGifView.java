package com.dortario.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Plays a GIF from the raw resources in a loop, for progress screens that stay up until the work
 * is done.
 */
public class LongGifView extends GifView {

    public LongGifView(Context context) {
        super(context);
        loop = true;
    }

    public LongGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loop = true;
    }

    public LongGifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loop = true;
    }
}
