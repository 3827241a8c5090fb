/*
 * A RelativeLayout squared the same way: after normal measuring, its height is set to its measured
 * width.
 */
package com.jz.sign.weight;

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

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // For example, a measured 320×100 becomes 320×320.
    setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
  }
}
