/*
 * Draws a filled quarter disc whose colour follows the selected state. setSelected forces a
 * redraw, and onDraw chooses red or light grey from isSelected.
 */
package com.dortario.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * One quarter of the weather picker's circle (morning, afternoon, ...): a quarter ring, drawn in
 * the highlight colour while selected.
 */
public class WeatherRangteCircle extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public WeatherRangteCircle(Context context) {
        this(context, null);
    }

    public WeatherRangteCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(isSelected() ? Color.parseColor("#EB4E4E") : Color.parseColor("#e6e6e6"));
        float size = Math.min(getWidth(), getHeight());
        // The oval is twice the smaller side, so its centre sits at the bottom-right corner of
        // that square. The 180 to 270 degree sweep then fills the square's top-left quarter; for
        // example, a 50 px side gives a 100 px oval.
        oval.set(0, 0, size * 2, size * 2);
        canvas.drawArc(oval, 180, 90, true, paint);
    }
}
