/*
 * A TextView that always reports being focused, so marquee scrolling runs without the view holding
 * real focus.
 */
package com.dortario.fragment.home.weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AlwaysMarqueeTextView extends AppCompatTextView {
    public AlwaysMarqueeTextView(Context context) {
        super(context);
    }

    public AlwaysMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlwaysMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * TextView runs a marquee only while it counts as focused or selected, and returning true here
     * passes that test at all times.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
