/*
 * Draws a thin rule: a plain View that keeps any background it is given, falls back to a light
 * grey fill otherwise, and measures half a dp tall unless its height is set exactly.
 */
package com.dortario.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * A divider line of the app's divider colour.
 */
public class AppDiverView extends View {

    public AppDiverView(Context context) {
        this(context, null);
    }

    public AppDiverView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppDiverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A background from XML or a style wins; the grey fill is only the default.
        if (getBackground() == null) {
            setBackgroundColor(Color.parseColor("#EBEBEB"));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, at density 0.75 round(0.375) gives 0, so the max keeps the line at 1 px,
        // while at density 3 it is round(1.5) = 2 px.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : Math.max(1, Math.round(getResources().getDisplayMetrics().density * 0.5f));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }
}
