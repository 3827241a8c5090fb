/*
 * Replaces the RecyclerView divider drawable with a solid rectangle of one colour. Its width and
 * height both equal size in dp, so the same decoration fits either orientation.
 */
package com.torlanex.library.base.custom;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.ColorInt;

public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {
    public DividerItemDecoration(Context context, int orientation,@ColorInt int color,int size) {
        super(context, orientation);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setSize(dp2px(context,size), dp2px(context,size));
        drawable.setColor(color);
        setDrawable(drawable);
    }

    /**
     * Multiplies dp by the display density and truncates the result, so 1 dp at density 2.75 gives
     * 2 px.
     */
    private int dp2px(Context context,float dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }
}
