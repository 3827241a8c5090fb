// Stand-in for SmartTable 2.x (com.bin.david.form; not served here): only the members this app calls.
package com.bin.david.form.data.style;

import android.graphics.Paint;

/** Colour and width (px) of grid lines. */
public class LineStyle {
    private int color = 0xffdddddd;
    private float width = 1f;

    public LineStyle setColor(int color) {
        this.color = color;
        return this;
    }

    public void fillPaint(Paint paint) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
    }
}
