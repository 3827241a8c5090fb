/*
 * Paints one light grey filled circle centred in the view, with the shorter side as its diameter
 * and a paint set up once in the constructor.
 */
package com.dortario.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A filled circle as large as the view, the backdrop of the weather picker.
 */
public class CustomCircle extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomCircle(Context context) {
        this(context, null);
    }

    public CustomCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#f1f1f1"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The shorter side keeps the circle inside the bounds; a 200 by 120 view gives radius 60
        // centred at (100, 60).
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
