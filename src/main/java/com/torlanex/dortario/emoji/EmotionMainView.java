package com.torlanex.dortario.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The reply bar's place under a detail screen (notice, task): the screens' layouts hold it, and no
 * code of theirs calls on it.
 */
public class EmotionMainView extends LinearLayout {

    public EmotionMainView(Context context) {
        super(context);
    }

    public EmotionMainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
