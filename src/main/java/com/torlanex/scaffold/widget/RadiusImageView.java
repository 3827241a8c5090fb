/*
 * An ImageView that clips its drawn content to a rounded rectangle inside its padding when the
 * radius is above zero. It reuses one Path and one RectF across draws.
 */
package com.torlanex.scaffold.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 内容带圆角的ImageView
 */
public class RadiusImageView extends AppCompatImageView {

    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    private float mContentRadius;

    public RadiusImageView(Context context) {
        super(context);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param radius 内容的圆角半径（像素）
     */
    public void setContentRadius(float radius) {
        mContentRadius = radius;
        invalidate();
    }

    public float getContentRadius() {
        return mContentRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mContentRadius <= 0) {
            super.onDraw(canvas);
            return;
        }
        // Example: a 100×100 view with 10px padding on every side clips to (10, 10, 90, 90). The
        // background is drawn outside onDraw and stays unclipped.
        mRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        mClipPath.reset();
        mClipPath.addRoundRect(mRect, mContentRadius, mContentRadius, Path.Direction.CW);
        // Restoring to the saved count removes the clip again, so drawing done after onDraw, such
        // as the foreground, is not clipped.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
