package com.torlanex.dortario.emoji;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The reply bar under a detail screen (notice, task): the same text field and send button as the
 * chat's input bar.
 */
public class EmotionMainView extends EmotionMsgView {

    public EmotionMainView(Context context) {
        super(context);
    }

    public EmotionMainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
