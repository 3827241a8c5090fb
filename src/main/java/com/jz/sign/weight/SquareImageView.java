/*
 * An ImageView that is always as tall as it is wide.
 */
package com.jz.sign.weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {

  public SquareImageView(Context context) {
    super(context);
  }

  public SquareImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Height is replaced by the measured width, so a 200×80 result becomes 200×200 and the height
    // spec is ignored.
    setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
  }
}
