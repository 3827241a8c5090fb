/*
 * Draws a rounded-rectangle background for a ConstraintLayout from XML attributes and dims the
 * layout while it is pressed. The constructor reads the stroke, fill, radius and flag attributes
 * into fields once. Each onMeasure call rebuilds the single shared GradientDrawable from those
 * fields and installs it as the background, so field changes appear after the next measure pass.
 * Touch handling lowers alpha on press and restores it on release or cancel, then passes the event
 * on to ConstraintLayout.
 */
package com.dortario.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlanex.jgj.corporate.R;

public class DrawableConstraintLayout extends ConstraintLayout {

    private int strokeColor;
    private float strokeWidth;

    private float radius;
    private float left_top_radius;
    private float right_top_radius;
    private float left_bottom_radius;
    private float right_bottom_radius;
    private int solid;

    private boolean clickChangeBackground;
    private boolean set_corners;

    /**
     * One drawable instance is kept for the view's whole life; onMeasure mutates it and sets it
     * again as the background instead of creating a new one per pass.
     */
    private GradientDrawable shape = new GradientDrawable();


    public DrawableConstraintLayout(Context context) {
        this(context, null);
    }

    public DrawableConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes come from the drawable_shape_attribute styleable. Colors and dimensions default
     * to 0, press dimming defaults to on, and per-corner radii default to off. getDimension
     * returns pixels already converted from the XML unit, so the radius and stroke fields hold px
     * values.
     */
    public DrawableConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        /**
         * shape的画笔颜色
         */
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.drawable_shape_attribute);
        strokeColor = typedArray.getColor(R.styleable.drawable_shape_attribute_stroke_color, 0);
        strokeWidth = typedArray.getDimension(R.styleable.drawable_shape_attribute_stroke_weight, 0);
        radius = typedArray.getDimension(R.styleable.drawable_shape_attribute_radius, 0);
        left_top_radius = typedArray.getDimension(R.styleable.drawable_shape_attribute_left_top_radius, 0);
        right_top_radius = typedArray.getDimension(R.styleable.drawable_shape_attribute_right_top_radius, 0);
        left_bottom_radius = typedArray.getDimension(R.styleable.drawable_shape_attribute_left_bottom_radius, 0);
        right_bottom_radius = typedArray.getDimension(R.styleable.drawable_shape_attribute_right_bottom_radius, 0);
        solid = typedArray.getColor(R.styleable.drawable_shape_attribute_solid, 0);
        clickChangeBackground = typedArray.getBoolean(R.styleable.drawable_shape_attribute_click_change_background, true);
        set_corners = typedArray.getBoolean(R.styleable.drawable_shape_attribute_set_corners, false);

        // Returns the TypedArray to the framework, so it must not be read after this line.
        typedArray.recycle();
    }

    /**
     * Builds the eight-value array that GradientDrawable.setCornerRadii expects: one x/y radius
     * pair per corner, in the order top-left, top-right, bottom-right, bottom-left. A corner left
     * at 0 stays square. For example, left_top_radius 8 with the rest 0 gives {8, 8, 0, 0, 0, 0,
     * 0, 0}.
     */
    private float[] getCornerRadiusByPosition() {
        float[] radiusF = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
        if (left_top_radius != 0) {
            //左上角的圆角半径
            radiusF[0] = left_top_radius;
            radiusF[1] = left_top_radius;
        }

        if (right_top_radius != 0) {
            radiusF[2] = right_top_radius;
            radiusF[3] = right_top_radius;
        }

        if (right_bottom_radius != 0) {
            radiusF[4] = right_bottom_radius;
            radiusF[5] = right_bottom_radius;
        }

        if (left_bottom_radius != 0) {
            //左下角的圆角半径
            radiusF[6] = left_bottom_radius;
            radiusF[7] = left_bottom_radius;
        }
        return radiusF;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //矩形
        shape.setShape(GradientDrawable.RECTANGLE);

        // set_corners chooses between the four separate corner fields and the single radius field;
        // the other group is ignored for this pass.
        if (set_corners) {
            shape.setCornerRadii(getCornerRadiusByPosition());
        } else {
            shape.setCornerRadius(radius);
        }

        shape.setColor(solid);

        // A border is drawn only when both color and width are non-zero. Otherwise a width of 0
        // clears any stroke kept on the reused drawable from an earlier pass. The width is
        // truncated to whole pixels, so 2.7 becomes 2.
        if (strokeColor != 0 && strokeWidth != 0) {
            shape.setStroke((int) strokeWidth, strokeColor);
        } else {
            shape.setStroke(0, 0);
        }

        // Setting the background from onMeasure means the shape reflects the current field values
        // on every measure pass.
        setBackground(shape);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // With dimming off, the event goes straight to ConstraintLayout unchanged.
        if (!clickChangeBackground) return super.onTouchEvent(event);
        // Alpha drops to 0.4 on ACTION_DOWN and returns to 1 on ACTION_UP or ACTION_CANCEL. The
        // cancel case keeps the view from staying dimmed when the gesture is taken away from it.
        // Other actions, such as ACTION_MOVE, leave alpha as it is.
        switch (event.getAction()) {
            // 手指松开.
            case MotionEvent.ACTION_UP:
                // 改变透明度
                setAlpha(1);
                break;
            // 手指按下.
            case MotionEvent.ACTION_DOWN:
                // 改变透明度
                setAlpha((float) 0.4);
                break;
            // 取消事件.
            case MotionEvent.ACTION_CANCEL:
                // 改变透明度
                setAlpha(1);
                break;
        }

        // The event is still passed on after the alpha change, so click handling in the superclass
        // keeps working.
        return super.onTouchEvent(event);
    }

    public boolean isClickChangeBackground() {
        return clickChangeBackground;
    }

    /**
     * Read on the next touch event, so the change takes effect without a new layout.
     */
    public void setClickChangeBackground(boolean clickChangeBackground) {
        this.clickChangeBackground = clickChangeBackground;
    }

    public boolean isSet_corners() {
        return set_corners;
    }

    public void setSet_corners(boolean set_corners) {
        // Like the other shape setters apart from setSolid, this only stores the value; the
        // background changes at the next onMeasure.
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
        // requestLayout schedules a measure pass, and onMeasure is where the shape is repainted
        // with the new fill.
        requestLayout();
    }
}
