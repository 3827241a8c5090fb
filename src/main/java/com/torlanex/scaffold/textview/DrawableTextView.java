/*
 * A TextView whose background becomes a GradientDrawable once a radius, stroke color or stroke
 * width is set. The fill color is copied from a plain-color background present at construction.
 * Each setter stores its value and applyShape pushes all three onto the shape and installs it as
 * the background.
 */
package com.torlanex.scaffold.textview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 以代码设置圆角、描边背景的TextView，背景色取布局中设置的纯色背景
 */
public class DrawableTextView extends AppCompatTextView {

    private final GradientDrawable mShape = new GradientDrawable();
    private float mRadius;
    private int mStrokeColor;
    private float mStrokeWidth;

    public DrawableTextView(Context context) {
        this(context, null);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Drawable background = getBackground();
        if (background instanceof ColorDrawable) {
            // Only a ColorDrawable yields a color; with any other background, or none, no fill
            // color is set on the shape.
            mShape.setColor(((ColorDrawable) background).getColor());
        }
    }

    public float getRadius() {
        return mRadius;
    }

    public void setRadius(float radius) {
        mRadius = radius;
        applyShape();
    }

    public int getStrokeColor() {
        return mStrokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        mStrokeColor = strokeColor;
        applyShape();
    }

    public float getStrokeWidth() {
        return mStrokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        mStrokeWidth = strokeWidth;
        applyShape();
    }

    private void applyShape() {
        mShape.setCornerRadius(mRadius);
        // The stroke width is rounded to whole pixels: 1.5 becomes 2, 0.4 becomes 0.
        mShape.setStroke(Math.round(mStrokeWidth), mStrokeColor);
        setBackground(mShape);
    }
}
