/*
 * Replaces the theme divider of RecyclerView's DividerItemDecoration with a solid rectangle of the
 * given color, sized in dp.
 */
package com.dortario.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;

public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation, int color, int width) {
        super(context, orientation);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // Both sides get the same size because the base class takes the height for vertical lists
        // and the width for horizontal ones.
        drawable.setSize(dp2px(context, width), dp2px(context, width));
        drawable.setColor(color);
        setDrawable(drawable);
    }

    private int dp2px(Context context, float dpValue) {
        // The cast truncates, e.g. 1.5 dp at density 1.5 gives 2.25 px and becomes 2.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpValue, context.getResources().getDisplayMetrics());
    }
}
