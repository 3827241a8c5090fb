/*
 * Foreground-color span that also scales the text by screen density and draws it filled and
 * stroked.
 */
package com.dortario.mvvm.unitinfo.activity;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;

public class TextCustomSpan extends ForegroundColorSpan {
    private int size;
    private float strokeWidth;

    public TextCustomSpan(int color, int size, float strokeWidth) {
        super(color);
        this.size = size;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // `size` is scaled by `density`: 14 at density 3.0 gives a 42 px text size.
        ds.setTextSize(size * ds.density);
        ds.setStyle(Paint.Style.FILL_AND_STROKE);
        ds.setStrokeWidth(strokeWidth);
        super.updateDrawState(ds);
    }
}
