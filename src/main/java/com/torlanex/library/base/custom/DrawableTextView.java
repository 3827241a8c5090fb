/*
 * Gives a text view a GradientDrawable background described by XML attributes: fill colour,
 * optional stroke, and one shared corner radius or four separate ones. Values are read once in the
 * constructor. changeBackground turns them into the drawable, and it runs after every measure. It
 * is public, so callers can apply setter changes at once instead of waiting for a layout. Pressing
 * the view can dim it to 40% opacity until the touch ends.
 */
package com.torlanex.library.base.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.talbenor.library_base.R;

public class DrawableTextView extends AppCompatTextView {
    /**
     * Colours and dimensions default to 0 when the attribute is absent. A 0 colour is transparent,
     * and a 0 radius gives square corners.
     */
    private int strokeColor;//描边颜色
    private float strokeWidth;//描边宽度
    private float radius;//上下左右四个角的半径，让半径等于高度的一半，可以使背景形状看起来呈现半圆
    private float left_top_radius;//左上角弧度
    private float right_top_radius;//右上角弧度
    private float left_bottom_radius;// 左下角弧度
    private float right_bottom_radius;//右下角弧度
    private int solid;//填充色

    /**
     * Owned by this view and reused as its background on every rebuild.
     */
    private GradientDrawable shape;

    /**
     * Defaults to true when the attribute is not set.
     */
    private boolean clickChangeBackground;//点击改变背景色透明度
    /**
     * Chooses between the four per-corner fields (true) and the single radius (false, the
     * default).
     */
    private boolean set_corners;//设置四个角不同的弧度

    /**
     * Only the XML-inflation constructor exists. Every attribute is copied into a field before the
     * TypedArray is recycled.
     */
    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shape = new GradientDrawable();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.drawable_shape_attribute);

        strokeColor = typedArray.getColor(R.styleable.drawable_shape_attribute_shape_stroke_color, 0);
        strokeWidth = typedArray.getDimension(R.styleable.drawable_shape_attribute_shape_stroke_width, 0);
        radius = typedArray.getDimension(R.styleable.drawable_shape_attribute_shape_radius, 0);

        left_top_radius = typedArray.getDimension(R.styleable.drawable_shape_attribute_shape_left_top_radius, 0);
        right_top_radius = typedArray.getDimension(R.styleable.drawable_shape_attribute_shape_right_top_radius, 0);
        left_bottom_radius = typedArray.getDimension(R.styleable.drawable_shape_attribute_shape_left_bottom_radius, 0);
        right_bottom_radius = typedArray.getDimension(R.styleable.drawable_shape_attribute_shape_right_bottom_radius, 0);

        solid = typedArray.getColor(R.styleable.drawable_shape_attribute_shape_solid, 0);
        clickChangeBackground = typedArray.getBoolean(R.styleable.drawable_shape_attribute_click_change_background, true);
        set_corners = typedArray.getBoolean(R.styleable.drawable_shape_attribute_set_corners, false);

        typedArray.recycle();
    }

    /**
     * Returns x/y radius pairs for top-left, top-right, bottom-right and bottom-left, in that
     * order, as setCornerRadii requires. Corners left at 0 stay square. For example,
     * right_bottom_radius 12 alone gives [0,0,0,0,12,12,0,0].
     */
    private float[] getCornerRadiusByPosition() {
        float[] radius = new float[]{0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f};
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
        // The size is measured first, and then the background is reapplied. Field changes made
        // through the setters appear on the next measure.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        changeBackground();
    }

    /**
     * Resets shape, corners, fill and stroke together, so nothing set earlier on the drawable
     * survives a call. The setters do not call this method themselves.
     */
    public void changeBackground() {
        shape.setShape(GradientDrawable.RECTANGLE);
        if (set_corners) {
            shape.setCornerRadii(getCornerRadiusByPosition());
        } else {
            shape.setCornerRadius(radius);
        }
        shape.setColor(solid);
        // The stroke is applied only when both colour and width are nonzero. Otherwise it is
        // cleared to width 0. The width is cast to int, so 2.7 px becomes 2.
        if (strokeColor != 0 && strokeWidth != 0) {
            shape.setStroke((int) strokeWidth, strokeColor);
        } else {
            shape.setStroke(0, 0);
        }
        setBackground(shape);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With dimming disabled, touch handling is plain AppCompatTextView behaviour.
        if (!clickChangeBackground) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            // Pressing dims the view to 40% opacity. Up or cancel restores it, and so does a
            // down the view does not consume.
            case MotionEvent.ACTION_DOWN:
                setAlpha(0.4f);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setAlpha(1f);
                break;

        }
        // A down that the text view does not consume ends the gesture for this view, so no up or
        // cancel arrives. The alpha is reset here to keep the view from staying dimmed.
        boolean handled = super.onTouchEvent(event);
        if (!handled && event.getAction() == MotionEvent.ACTION_DOWN) {
            setAlpha(1f);
        }
        return handled;
    }

    public boolean isClickChangeBackground() {
        return clickChangeBackground;
    }

    public void setClickChangeBackground(boolean clickChangeBackground) {
        // Checked on each touch event, so it applies from the next event on.
        this.clickChangeBackground = clickChangeBackground;
    }

    public boolean isSet_corners() {
        return set_corners;
    }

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
        // Used only when set_corners is false. It is applied at the next measure or
        // changeBackground call.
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
