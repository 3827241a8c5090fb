/*
 * Draws a filled shape whose four corners are each square, rounded outward, or cut inward by a
 * quarter circle centred on the corner, painted with a shader stretched over the bounds.
 * onBoundsChange rebuilds the outline path and the shader matrix whenever the bounds change, so
 * draw only replays the cached path and shows nothing before bounds are set. The static factories
 * build LinearGradients across a unit square, which the bounds matrix later scales to the
 * drawable's width and height.
 */
package com.jz.basic.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class RadiusDrawable extends Drawable {
  private static final String TAG = "RadiusDrawable";
  private final int mTopLeftRadius;
  private final int mTopRightRadius;
  private final int mBottomLeftRadius;
  private final int mBottomRightRadius;
  private final Shader mShader;
  /**
   * Reused on each bounds change to map the shader's unit-square coordinates onto the current
   * bounds.
   */
  private final Matrix mShaderMatrix = new Matrix();
  private final Path mPath = new Path();
  private final RectF mOval = new RectF();
  private final Paint mPaint = new Paint();

  public RadiusDrawable(int topLeft, int topRight, int bottomLeft, int bottomRight,
                        Shader shader) {
    mTopLeftRadius = topLeft;
    mTopRightRadius = topRight;
    mBottomLeftRadius = bottomLeft;
    mBottomRightRadius = bottomRight;
    mShader = shader;
    initialize();
  }

  private void initialize() {
    mPaint.setAntiAlias(true);
    mPaint.setDither(true);
    mPaint.setStyle(Paint.Style.FILL);
    mPaint.setShader(mShader);
  }

  @Override
  public void draw(Canvas canvas) {
    canvas.drawPath(mPath, mPaint);
  }

  // 正半径为外凸圆角，负半径为以角点为圆心的内凹圆角
  @Override
  protected void onBoundsChange(Rect bounds) {
    mPath.reset();
    float radio, degree;
    float width = bounds.right - bounds.left;
    float height = bounds.bottom - bounds.top;
    float short_side = Math.min(width, height);
    radio = Math.min(Math.abs(mTopLeftRadius), short_side);
    // Kept so the last corner, bottom-left, can also be limited against the first, which shares
    // the left edge.
    float topLeftRadio = radio;
    if (mTopLeftRadius > 0) {
      mPath.moveTo(bounds.left, bounds.top + radio);
      degree = -180;
      defineOval(mOval, bounds.left + radio, bounds.top + radio, radio);
      // Sweeping 90 degrees from -180 runs from the oval's left point to its top point, giving an
      // outward curve; the concave branch below sweeps -90 from 90 on a circle centred on the
      // corner, from (left, top+r) to (left+r, top).
      mPath.arcTo(mOval, degree, 90);
    } else if (mTopLeftRadius < 0) {
      mPath.moveTo(bounds.left, bounds.top + radio);
      degree = 90;
      defineOval(mOval, bounds.left, bounds.top, radio);
      mPath.arcTo(mOval, degree, -90);
    } else {
      mPath.moveTo(bounds.left, bounds.top);
    }
    radio = Math.min(Math.abs(mTopRightRadius), short_side - radio);
    if (mTopRightRadius > 0) {
      mPath.lineTo(bounds.right - radio, bounds.top);
      degree = -90;
      defineOval(mOval, bounds.right - radio, bounds.top + radio, radio);
      mPath.arcTo(mOval, degree, 90);
    } else if (mTopRightRadius < 0) {
      mPath.lineTo(bounds.right - radio, bounds.top);
      degree = 180;
      defineOval(mOval, bounds.right, bounds.top, radio);
      mPath.arcTo(mOval, degree, -90);
    } else {
      mPath.lineTo(bounds.right, bounds.top);
    }
    radio = Math.min(Math.abs(mBottomRightRadius), short_side - radio);
    if (mBottomRightRadius > 0) {
      mPath.lineTo(bounds.right, bounds.bottom - radio);
      degree = 0;
      defineOval(mOval, bounds.right - radio, bounds.bottom - radio, radio);
      mPath.arcTo(mOval, degree, 90);
    } else if (mBottomRightRadius < 0) {
      mPath.lineTo(bounds.right, bounds.bottom - radio);
      degree = -90;
      defineOval(mOval, bounds.right, bounds.bottom, radio);
      mPath.arcTo(mOval, degree, -90);
    } else {
      mPath.lineTo(bounds.right, bounds.bottom);
    }
    radio = Math.min(Math.abs(mBottomLeftRadius), short_side - radio);
    radio = Math.min(radio, short_side - topLeftRadio);
    if (mBottomLeftRadius > 0) {
      mPath.lineTo(bounds.left + radio, bounds.bottom);
      degree = 90;
      defineOval(mOval, bounds.left + radio, bounds.bottom - radio, radio);
      mPath.arcTo(mOval, degree, 90);
    } else if (mBottomLeftRadius < 0) {
      mPath.lineTo(bounds.left + radio, bounds.bottom);
      degree = 0;
      defineOval(mOval, bounds.left, bounds.bottom, radio);
      mPath.arcTo(mOval, degree, -90);
    } else {
      mPath.lineTo(bounds.left, bounds.bottom);
    }
    mPath.close();
    mPath.setFillType(Path.FillType.EVEN_ODD);
    // Scales the shader's 0..1 space to width and height, then moves it to the bounds origin; a
    // vertical gradient from (0,0) to (0,1) then runs exactly from the top edge to the bottom
    // edge.
    mShaderMatrix.setScale(width, height);
    mShaderMatrix.postTranslate(bounds.left, bounds.top);
    mShader.setLocalMatrix(mShaderMatrix);
    mPaint.setShader(mShader);
  }

  @Override
  public int getOpacity() {
    // Reported as translucent because the rounded or cut corners leave uncovered pixels.
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public void setAlpha(int alpha) {
    mPaint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    mPaint.setColorFilter(colorFilter);
  }

  @Override
  public void invalidateSelf() {
    super.invalidateSelf();
  }


  private static void defineOval(RectF oval, float cx, float cy, float radio) {
    // Sets a square of side 2*radio centred on (cx, cy), which arcTo treats as a circle.
    oval.set(cx - radio, cy - radio, cx + radio, cy + radio);
  }

  public static Shader createSingleColorShader(int color) {
    // Both ends share one color, so the unit-square scaling leaves an even fill.
    return new LinearGradient(0, 0, 1, 1, color, color, Shader.TileMode.CLAMP);
  }

  public static Shader createVerticalGradientShader(int[] colors, float[] positions) {
    // Android's LinearGradient spaces the colors evenly when positions is null; otherwise
    // positions lie in 0..1 along the unit vector that the bounds matrix later stretches.
    return new LinearGradient(0, 0, 0, 1, colors, positions, Shader.TileMode.CLAMP);
  }

  public static Shader createHorizontalGradientShader(int[] colors, float[] positions) {
    return new LinearGradient(0, 0, 1, 0, colors, positions, Shader.TileMode.CLAMP);
  }
}
