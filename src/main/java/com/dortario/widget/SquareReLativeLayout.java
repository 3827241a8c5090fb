/*
 * Keeps this RelativeLayout square: its measured height always equals the width it measured.
 */
package com.dortario.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareReLativeLayout extends RelativeLayout {

    public SquareReLativeLayout(Context context) {
        super(context);
    }

    public SquareReLativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent measure runs first so getMeasuredWidth is settled, then its height is
        // replaced, e.g. 500x200 becomes 500x500.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //让宽高相等  
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
