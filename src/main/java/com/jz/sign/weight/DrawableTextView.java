/*
 * A text view with a rounded-rectangle background built from styled attributes and optional
 * dimming while pressed. The constructor reads the stroke, fill, uniform radius and four corner
 * radii into fields. changeBackground writes these into one reused GradientDrawable and sets it as
 * the background, and onMeasure calls it on every measure pass. The setters only store values, so
 * a caller either waits for the next measure or calls changeBackground itself.
 */
package com.jz.sign.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.torlanex.signimpl.R;

public class DrawableTextView extends AppCompatTextView {

    /**
     * Reused across rebuilds, so every property, including the stroke, is written each time.
     */
    private GradientDrawable shape = new GradientDrawable();
    /**
     * 边框颜色
     */
    private int strokeColor;
    /**
     * 边框宽度
     */
    private float strokeWidth;
    /**
     * 圆角半径值
     */
    private float radius;
    /**
     * 左上角的半径
     */
    private float left_top_radius;
    /**
     * 右上角的半径
     */
    private float right_top_radius;
    /**
     * 左下角的半径
     */
    private float left_bottom_radius;
    /**
     * 右下角的半径
     */
    private float right_bottom_radius;

    /**
     * Fill color. It is transparent unless the attribute is given.
     */
    private int solid;
    /**
     * 点击是否改变背景的透明度
     */
    private boolean clickChangeBackground;

    /**
     * 单独分别设置corner
     */
    private boolean set_corners;

    /**
     * Only an XML constructor exists. It reads values but builds no drawable, so the first
     * background appears on the first measure pass.
     */
    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray set = context.obtainStyledAttributes(attrs, R.styleable.sign_in_drawable_shape_attribute);
        strokeColor = set.getColor(R.styleable.sign_in_drawable_shape_attribute_sign_in_shape_stroke_color, Color.TRANSPARENT);
        strokeWidth = set.getDimension(R.styleable.sign_in_drawable_shape_attribute_sign_in_shape_stroke_width, 0);
        radius = set.getDimension(R.styleable.sign_in_drawable_shape_attribute_sign_in_shape_radius, 0);
        left_top_radius = set.getDimension(R.styleable.sign_in_drawable_shape_attribute_sign_in_shape_left_top_radius, 0);
        right_top_radius = set.getDimension(R.styleable.sign_in_drawable_shape_attribute_sign_in_shape_right_top_radius, 0);
        left_bottom_radius = set.getDimension(R.styleable.sign_in_drawable_shape_attribute_sign_in_shape_left_bottom_radius, 0);
        right_bottom_radius = set.getDimension(R.styleable.sign_in_drawable_shape_attribute_sign_in_shape_right_bottom_radius, 0);
        solid = set.getColor(R.styleable.sign_in_drawable_shape_attribute_sign_in_shape_solid, Color.TRANSPARENT);
        clickChangeBackground = set.getBoolean(R.styleable.sign_in_drawable_shape_attribute_sign_in_click_change_background, true);
        set_corners = set.getBoolean(R.styleable.sign_in_drawable_shape_attribute_sign_in_set_corners, false);
        // Recycled after every value is copied into fields.
        set.recycle();
    }


    /**
     * 获取每个坐标点的角度值
     */
    private float[] getCornerRadiusByPosition() {
        /*
         * 注意要顺时针，数组8个值分别是依次是(每个坐标点占2个值，有两个半径组成)
         * 左上左边的角度半径Xradius
         * 左上右边的角度半径Yradius
         * 右上左边的角度半径Xradius
         * 右上右边的角度半径Yradius
         * 右下左边的角度半径Xradius
         * 右下右边的角度半径Yradius
         * 左下左边的角度半径Xradius
         * 左下右边的角度半径Yradius
         */
        float[] radius = {0, 0, 0, 0, 0, 0, 0, 0};
        // Fills x,y pairs clockwise from the top-left, and an unset corner stays 0. For example,
        // right_top 6 alone gives {0,0,6,6,0,0,0,0}.
        if (left_top_radius != 0) {
            radius[0] = left_top_radius;
            radius[1] = left_top_radius;
        }
        if (right_top_radius != 0) {
            radius[2] = right_top_radius;
            radius[3] = right_top_radius;
        }
        if (right_bottom_radius != 0) {
            radius[4] = right_bottom_radius;
            radius[5] = right_bottom_radius;
        }
        if (left_bottom_radius != 0) {
            radius[6] = left_bottom_radius;
            radius[7] = left_bottom_radius;
        }
        return radius;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //改变背景 drawable
        changeBackground();
    }

    /**
     * 改变drawable
     */
    public void changeBackground() {
        // Public so that a caller can apply setter changes at once instead of waiting for a
        // measure pass.
        shape.setShape(GradientDrawable.RECTANGLE);
        // When set_corners is true the single radius field is ignored; when it is false the four
        // corner fields are ignored.
        if (set_corners) {
            shape.setCornerRadii(getCornerRadiusByPosition());
        } else {
            shape.setCornerRadius(radius);
        }
        shape.setColor(solid);
        // The stroke needs both a non-transparent color and a non-zero width. The width is
        // truncated to an int, so 2.7px draws 2.
        if (strokeColor != Color.TRANSPARENT && strokeWidth != 0) {
            shape.setStroke((int) strokeWidth, strokeColor);
        } else {
            // Clears a stroke left on the shared drawable by an earlier call.
            shape.setStroke(0, Color.TRANSPARENT);
        }
        setBackground(shape);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With dimming off, touch handling is left entirely to the parent class.
        if (!clickChangeBackground) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            // Up and cancel only arrive if super consumed the down, which means the view must be
            // clickable. Otherwise the alpha is restored at once below.
            case MotionEvent.ACTION_UP://手指离开屏幕时触发
                this.setAlpha(1f);
                break;
            case MotionEvent.ACTION_DOWN://手指点击屏幕时触发
                this.setAlpha(0.4f);
                break;
            case MotionEvent.ACTION_CANCEL://事件被上层拦截时触发
                this.setAlpha(1f);
                break;
            default:
                break;
        }
        // The parent class runs after the alpha change, so clicks and long presses still work
        // normally.
        boolean handled = super.onTouchEvent(event);
        // This check covers every action, not only the press. Any event the parent class returns
        // false for, such as a move it ignores, resets alpha to 1.
        if (!handled) {
            this.setAlpha(1f);
        }
        return handled;
    }

    public boolean isClickChangeBackground() {
        return clickChangeBackground;
    }

    /**
     * Read on each touch event, so the new value applies from the next event.
     */
    public void setClickChangeBackground(boolean clickChangeBackground) {
        this.clickChangeBackground = clickChangeBackground;
    }

    public boolean isSet_corners() {
        return set_corners;
    }

    /**
     * Like the setters below, this only stores the value. Call changeBackground, or wait for the
     * next measure, to see it.
     */
    public void setSet_corners(boolean set_corners) {
        this.set_corners = set_corners;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public float getLeft_top_radius() {
        return left_top_radius;
    }

    public void setLeft_top_radius(float left_top_radius) {
        this.left_top_radius = left_top_radius;
    }

    public float getRight_top_radius() {
        return right_top_radius;
    }

    public void setRight_top_radius(float right_top_radius) {
        this.right_top_radius = right_top_radius;
    }

    public float getLeft_bottom_radius() {
        return left_bottom_radius;
    }

    public void setLeft_bottom_radius(float left_bottom_radius) {
        this.left_bottom_radius = left_bottom_radius;
    }

    public float getRight_bottom_radius() {
        return right_bottom_radius;
    }

    public void setRight_bottom_radius(float right_bottom_radius) {
        this.right_bottom_radius = right_bottom_radius;
    }

    public int getSolid() {
        return solid;
    }

    public void setSolid(int solid) {
        this.solid = solid;
    }
}
