/*
 * A LinearLayout that draws its own rounded-rectangle background from XML attributes and dims
 * itself while pressed. The constructor reads the stroke color, fill color, stroke width, corner
 * radius and press flag from the drawable_shape_attribute styleable, and init turns them into a
 * GradientDrawable. onTouchEvent changes the alpha around the normal touch handling.
 */
package com.dortario.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.torlanex.jgj.corporate.R;

public class DrawableLinerarLayout extends LinearLayout {
    /**
     * Defaults to true, so the view dims on press unless the XML turns this off.
     */
    private boolean clickChangeBackground;
    public DrawableLinerarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.drawable_shape_attribute);
        int strokeColor = typedArray.getColor(R.styleable.drawable_shape_attribute_strokeColor, Color.TRANSPARENT);
        int solidColor = typedArray.getColor(R.styleable.drawable_shape_attribute_solidColor, Color.TRANSPARENT);
        float strokeWidth = typedArray.getDimension(R.styleable.drawable_shape_attribute_strokeWidth, 0);
        float cornerRadius = typedArray.getDimension(R.styleable.drawable_shape_attribute_cornerRadius, 0);
        clickChangeBackground = typedArray.getBoolean(R.styleable.drawable_shape_attribute_clickChangeBackground, true);
        typedArray.recycle();
        // Dimensions are cut to whole pixels, so a radius of 7.5px becomes 7.
        init((int) cornerRadius, solidColor, strokeColor, (int) strokeWidth);
    }

    private void init(int cornerRadius, int solidColor, int strokeColor, int strokeWidth) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(cornerRadius);
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(solidColor);
        // A stroke is drawn only when both its color and width are set. A width under 1px becomes
        // 0 and draws no stroke.
        if (strokeColor != Color.TRANSPARENT && strokeWidth != 0) {
            gradientDrawable.setStroke(strokeWidth, strokeColor);
        }
        Utils.setBackGround(this, gradientDrawable);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!clickChangeBackground) {
            return super.onTouchEvent(event);
        }
        // A press lowers the alpha to 0.4, and a release or cancel sets it back to 1.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setAlpha(0.4f);

                break;
            case MotionEvent.ACTION_UP:
                setAlpha(1f);
                break;
            case MotionEvent.ACTION_CANCEL:
                setAlpha(1f);
                break;
        }

        boolean handled = super.onTouchEvent(event);
        // If the view does not consume ACTION_DOWN, because it is not clickable, no UP or CANCEL
        // will follow, so the alpha is restored at once.
        if (!handled && event.getAction() == MotionEvent.ACTION_DOWN) {
            setAlpha(1f);
        }
        return handled;
    }
}
