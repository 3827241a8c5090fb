/*
 * Keeps this RoundedImageView square: its measured height always equals the width it measured.
 */
package com.dortario.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.jz.common.widget.roundImage.RoundedImageView;

public class SquareImageView extends RoundedImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent measure runs first so getMeasuredWidth is settled, then its height is
        // replaced, e.g. 300x120 becomes 300x300.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //让宽高相等  
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
