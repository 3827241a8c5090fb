/*
 * Keeps the corner radius and border of one owner view. A radius above zero installs an outline
 * provider that rounds the view's bounds and turns on outline clipping; zero or less returns to
 * the background outline with no clipping. The owner calls drawBorder after drawing its content,
 * and every setter invalidates the owner so the change shows.
 */
package com.torlanex.scaffold.jgjui.layout;

import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * JGJUI控件共用的圆角与描边：圆角通过outline裁剪，描边画在内容之上
 */
public class JGJUILayoutHelper {

    private final View mOwner;
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBorderRect = new RectF();
    private int mRadius;
    private int mBorderColor;
    private int mBorderWidth;

    public JGJUILayoutHelper(View owner) {
        mOwner = owner;
        mBorderPaint.setStyle(Paint.Style.STROKE);
    }

    public int getRadius() {
        return mRadius;
    }

    public void setRadius(int radius) {
        if (mRadius == radius) {
            return;
        }
        mRadius = radius;
        if (radius > 0) {
            mOwner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // Reads mRadius and the view size each time the outline is asked for, so later
                    // size changes are followed.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mRadius);
                }
            });
            mOwner.setClipToOutline(true);
        } else {
            mOwner.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            mOwner.setClipToOutline(false);
        }
        mOwner.invalidate();
    }

    public int getBorderColor() {
        return mBorderColor;
    }

    public void setBorderColor(int borderColor) {
        mBorderColor = borderColor;
        // A color set while the width is not positive gets a default of one dp rounded to pixels,
        // at least 1: density 2.75 gives 3 px.
        if (mBorderWidth <= 0 && borderColor != 0) {
            mBorderWidth = Math.max(1, Math.round(mOwner.getResources().getDisplayMetrics().density));
        }
        mOwner.invalidate();
    }

    public int getBorderWidth() {
        return mBorderWidth;
    }

    public void setBorderWidth(int borderWidth) {
        mBorderWidth = borderWidth;
        mOwner.invalidate();
    }

    /**
     * 在dispatchDraw/onDraw之后调用，画出描边
     */
    public void drawBorder(Canvas canvas) {
        if (mBorderWidth <= 0 || mBorderColor == 0) {
            return;
        }
        mBorderPaint.setColor(mBorderColor);
        mBorderPaint.setStrokeWidth(mBorderWidth);
        // The stroke straddles its path, so the rect is inset by half the width to keep it inside
        // the view: width 4 on a 100x40 view gives (2,2) to (98,38).
        float half = mBorderWidth / 2f;
        mBorderRect.set(half, half, mOwner.getWidth() - half, mOwner.getHeight() - half);
        canvas.drawRoundRect(mBorderRect, mRadius, mRadius, mBorderPaint);
    }
}
