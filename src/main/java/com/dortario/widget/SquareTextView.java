/*
 * Keeps this TextView square: its measured height always equals the width it measured.
 */
package com.dortario.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SquareTextView extends TextView {

    public SquareTextView(Context context) {
        super(context);
    }

    public SquareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The parent measure runs first so getMeasuredWidth is settled, then its height is
        // replaced, e.g. 90x40 becomes 90x90.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //让宽高相等  
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
