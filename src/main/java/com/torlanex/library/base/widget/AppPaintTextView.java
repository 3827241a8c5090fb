package com.torlanex.library.base.widget;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView drawn in the app's bold style: the text paint fills and strokes its glyphs (stroke
 * 0.8), as AppTextUtils.getTextPaint does.
 */
public class AppPaintTextView extends AppCompatTextView {

    public AppPaintTextView(Context context) {
        this(context, null);
    }

    public AppPaintTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AppPaintTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TextPaint paint = getPaint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(0.8f);
    }
}
