/*
 * Draws five star paths across the view's width. onMeasure asks for stars 12 dp high with a third
 * of that between them. onDraw uses the real height as the star size, spreads the spare width into
 * equal gaps, paints each star grey, then paints its filled share orange through a clip. The mark
 * set through setStarMark is kept between 0 and 5 and rounded up when whole marks are on.
 */
package com.dortario.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows a mark out of five as stars, whole or (unless integer marks are set) partly filled.
 */
public class StarBar extends View {

    private static final int STAR_COUNT = 5;

    private float starMark;
    private boolean integerMark;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillPaint.setColor(Color.parseColor("#FFA011"));
        emptyPaint.setColor(Color.parseColor("#E5E5E5"));
    }

    /**
     * Whole stars only: the mark is rounded up.
     */
    public void setIntegerMark(boolean integerMark) {
        this.integerMark = integerMark;
        if (integerMark) starMark = (float) Math.ceil(starMark);
        invalidate();
    }

    public void setStarMark(float mark) {
        // For example, 7 becomes 5 and -1 becomes 0; with whole marks on, 3.2 is shown as 4.
        float value = Math.max(0, Math.min(STAR_COUNT, mark));
        starMark = integerMark ? (float) Math.ceil(value) : value;
        invalidate();
    }

    public float getStarMark() {
        return starMark;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(getResources().getDisplayMetrics().density * 12);
        // At density 2 the size is 24 px, so the width is 5*24 + 8*4 = 152 px.
        int width = resolveSize(size * STAR_COUNT + size / 3 * (STAR_COUNT - 1), widthMeasureSpec);
        int height = resolveSize(size, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = getHeight();
        // The gap is the width left over after five height-sized stars; in a view narrower than
        // that, the gap goes negative and the stars overlap.
        float gap = STAR_COUNT > 1 ? (getWidth() - size * STAR_COUNT) / (STAR_COUNT - 1) : 0;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = i * (size + gap);
            buildStar(left, size);
            canvas.drawPath(star, emptyPaint);
            // This is the share of star i to fill: with a mark of 3.5, star 3 (counting from 0)
            // gets 0.5 and star 4 gets 0.
            float fill = Math.max(0, Math.min(1, starMark - i));
            if (fill > 0) {
                canvas.save();
                // Clipping to the left part of the star's box fills the star from the left by that
                // share.
                canvas.clipRect(left, 0, left + size * fill, size);
                canvas.drawPath(star, fillPaint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float size) {
        star.reset();
        float cx = left + size / 2;
        float cy = size / 2;
        float outer = size / 2;
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            // Ten points alternate between the outer and inner radius every 36 degrees, starting
            // straight up at a tip; y is subtracted because canvas y grows downward.
            double angle = Math.PI / 2 + i * Math.PI / 5;
            float r = i % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy - r * Math.sin(angle));
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }
}
