/*
 * A TextView whose glyphs are thickened by drawing them filled and stroked with a 0.8 px stroke, a
 * lighter effect than a bold typeface.
 */
package com.torlanex.scaffold.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 中粗体TextView：以描边加粗文字，比系统粗体细
 */
public class CustomBoldTextView extends AppCompatTextView {

    private static final float STROKE_WIDTH = 0.8f;

    public CustomBoldTextView(Context context) {
        // Chains to the three-argument constructor with the default textViewStyle, so the paint
        // setup runs whichever constructor is used.
        this(context, null);
    }

    public CustomBoldTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CustomBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getPaint().setStyle(android.graphics.Paint.Style.FILL_AND_STROKE);
        getPaint().setStrokeWidth(STROKE_WIDTH);
    }
}
