/*
 * A LinearLayout that paints a rounded-rectangle background from styled attributes once, in its
 * constructor, and dims itself while pressed. The stroke color, fill, stroke width and radius are
 * read, with sizes truncated to whole pixels, and handed to init, which builds a fresh
 * GradientDrawable. None of these values are stored, so this class offers no way to change the
 * background later. Only the XML constructor exists.
 */
package com.jz.sign.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.torlanex.signimpl.R;

public class DrawableLinerarLayout extends LinearLayout {
    /**
     * 点击是否改变背景的透明度
     */
    private boolean clickChangeBackground;

    public DrawableLinerarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray set = context.obtainStyledAttributes(attrs, R.styleable.sign_in_drawable_shape_attribute);
        int strokeColor = set.getColor(R.styleable.sign_in_drawable_shape_attribute_sign_in_shape_stroke_color, Color.TRANSPARENT);
        //填充颜色
        int solid = set.getColor(R.styleable.sign_in_drawable_shape_attribute_sign_in_shape_solid, Color.TRANSPARENT);
        //边框宽度
        int strokeWidth = (int) set.getDimension(R.styleable.sign_in_drawable_shape_attribute_sign_in_shape_stroke_width, 0);
        //圆角半径值
        int radius = (int) set.getDimension(R.styleable.sign_in_drawable_shape_attribute_sign_in_shape_radius, 0);
        // Defaults to true, so press dimming is on unless the attribute turns it off.
        clickChangeBackground = set.getBoolean(R.styleable.sign_in_drawable_shape_attribute_sign_in_click_change_background, true);
        set.recycle();
        // init receives copies of the values, so recycling the array first does not affect it. A
        // radius of 7.5px becomes 7 here.
        init(radius, solid, strokeColor, strokeWidth);

    }

    private void init(int radius, int solid, int strokeColor, int strokeWidth) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(radius);
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(solid);
        // A new drawable starts with no stroke, so skipping this leaves the border off when either
        // value is unset.
        if (strokeColor != Color.TRANSPARENT && strokeWidth != 0) {
            gradientDrawable.setStroke(strokeWidth, strokeColor);
        }

        // setBackground exists only from API 16; older versions fall back to
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setBackground(gradientDrawable);
        } else {
            setBackgroundDrawable(gradientDrawable);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!clickChangeBackground) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP://手指离开屏幕时触发
                this.setAlpha(1f);
                break;
            case MotionEvent.ACTION_DOWN://手指点击屏幕时触发
                // Dims to 0.4 on a press; an up or cancel restores full alpha.
                this.setAlpha(0.4f);
                break;
            case MotionEvent.ACTION_CANCEL://事件被上层拦截时触发
                this.setAlpha(1f);
                break;
            default:
                break;
        }
        boolean handled = super.onTouchEvent(event);
        // An unconsumed press is followed by no up or cancel, so full alpha is restored here
        // instead.
        if (!handled && event.getAction() == MotionEvent.ACTION_DOWN) {
            this.setAlpha(1f);
        }
        return handled;
    }

}
