/*
 * A LinearLayout whose measured height is forced to equal its measured width.
 */
package com.jz.sign.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SquareLinearLayout extends LinearLayout {

  public SquareLinearLayout(Context context) {
    super(context);
  }

  public SquareLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Children were already measured by super against the original height spec; only this layout's
    // own size becomes square.
    setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
  }
}
