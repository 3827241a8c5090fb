/*
 * A button whose background is a GradientDrawable built from styled attributes. It can also center
 * one compound drawable together with its text. The two-argument constructor reads the attributes
 * into fields. onMeasure rebuilds the shape from those fields on every pass, so setters only show
 * after the next measure. onLayout measures the icon plus the text and pads away the leftover
 * space, and onDraw shifts the canvas by half that leftover to center the content. Touches dim the
 * whole view while pressed. Below Lollipop, reflection replaces a mContext field with the host
 * Activity.
 */
package com.dortario.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import com.jz.mqtt.R;

import java.lang.reflect.Field;

/**
 * 基于 GradientDrawable 绘制背景的按钮，圆角、边框、填充色都通过 GradientDrawable 设置
 *
 * */

public class DrawableButton extends AppCompatButton {

    /**
     * Stays false and mDrawablePosition stays -1 when only the three-argument constructor is used,
     * since attributes are read only in the two-argument one.
     */
    private boolean clickChangeBackground;
    /**
     * Also indexes getCompoundDrawables(); -1 turns centering off.
     */
    private int mDrawablePosition = -1;    //确定图片方位 0=left,1=top,2=right,3=bottom

    /**
     * Set in onLayout and read in onDraw; 0 means no horizontal shift.
     */
    private float contentWidth = 0;

    private float contentHeight = 0;

    private int strokeColor; //边框颜色
    private float strokeWidth; //边框宽度
    private float radius; //圆角半径
    private float left_top_radius; //左上角圆角半径
    private float right_top_radius; //右上角圆角半径
    private float left_bottom_radius; //左下角圆角半径
    private float right_bottom_radius; //右下角圆角半径
    private int solid; //实心填充颜色
    private boolean set_corners;

    /**
     * Mutated in place on every measure; a shape passed to setShape has its properties overwritten
     * by the fields at the next measure.
     */
    private GradientDrawable shape = new GradientDrawable();

    public GradientDrawable getShape() {
        return shape;
    }

    public void setShape(GradientDrawable shape) {
        this.shape = shape;
    }

    public DrawableButton(Context context, AttributeSet attrs) {
        // The delegated constructor runs first and applies borderlessButtonStyle before the
        // attributes below are read.
        this(context, attrs, 0);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                com.torlanex.jgj.corporate.R.styleable.drawable_shape_attribute);
        // Raw indices into the styleable array; if that array's attribute order changes, a field
        // receives a different attribute.
        strokeColor = typedArray.getColor(9, 0);
        strokeWidth = typedArray.getDimension(10, 0);
        radius = typedArray.getDimension(5, 0);
        left_top_radius = typedArray.getDimension(4, 0);
        right_top_radius = typedArray.getDimension(7, 0);
        left_bottom_radius = typedArray.getDimension(3, 0);
        right_bottom_radius = typedArray.getDimension(6, 0);
        solid = typedArray.getColor(8, 0);
        clickChangeBackground = typedArray.getBoolean(0, true);
        mDrawablePosition = typedArray.getInt(1, -1);
        set_corners = typedArray.getBoolean(2, false);
        typedArray.recycle();
    }

    public DrawableButton(Context context, AttributeSet attrs, int defStyle) {
        // defStyle is ignored; the style is always borderlessButtonStyle.
        super(context, attrs, R.attr.borderlessButtonStyle);
    }

    /**
     * A radius of 0 leaves that corner square, e.g. left_top 8 with the rest 0 gives {8, 8, 0, 0,
     * 0, 0, 0, 0}.
     */
    private float[] getCornerRadiusByPosition() {
        float[] corners = new float[]{0, 0, 0, 0, 0, 0, 0, 0};//左上角x，y，右上角x,y，右下角x,y，左下角x,y
        if (this.left_top_radius != 0) {
            corners[0] = left_top_radius;
            corners[1] = left_top_radius;
        }
        if (this.right_top_radius != 0) {
            corners[2] = right_top_radius;
            corners[3] = right_top_radius;
        }
        if (this.right_bottom_radius != 0) {
            corners[4] = right_bottom_radius;
            corners[5] = right_bottom_radius;
        }
        if (this.left_bottom_radius != 0) {
            corners[6] = left_bottom_radius;
            corners[7] = left_bottom_radius;
        }
        return corners;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        shape.setShape(GradientDrawable.RECTANGLE);  //default is regtangle
        if (set_corners) {
            shape.setCornerRadii(getCornerRadiusByPosition());
        } else {
            shape.setCornerRadius(radius);
        }
        shape.setColor(solid);
        // A stroke needs both a nonzero color and a nonzero width, so a fully transparent color
        // counts as none; the width is truncated, e.g. 1.5 px becomes 1.
        if (strokeColor != 0 && strokeWidth != 0) {
            shape.setStroke((int) strokeWidth, strokeColor);
        } else {
            shape.setStroke(0, 0);
        }
        setBackground(shape);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (mDrawablePosition > -1) {
            // Index order matches getCompoundDrawables (left, top, right, bottom); a drawable must
            // be set on that side, since it is dereferenced below.
            Drawable drawable = getCompoundDrawables()[mDrawablePosition];
            int drawablePadding = getCompoundDrawablePadding();

            switch (mDrawablePosition) {
                case 0:
                case 2:
                    int drawableWidth = drawable.getIntrinsicWidth();
                    Paint paint = getPaint();
                    float textWidth = paint.measureText(getText().toString());
                    // Example: width 300, icon 40, padding 8 and text 100 give contentWidth 148
                    // and right padding 152, and onDraw then shifts by 76.
                    contentWidth = drawableWidth + textWidth + drawablePadding;
                    setPadding(0, 0, (int) (getWidth() - contentWidth), 0);

                    break;
                case 1:
                case 3:
                    Drawable drawable2 = getCompoundDrawables()[mDrawablePosition];
                    int drawableHeight = drawable2.getIntrinsicHeight();
                    Paint paint2 = getPaint();
                    Paint.FontMetrics fontMetrics = paint2.getFontMetrics();
                    // Line height comes from the font metrics, e.g. ascent -28.3 and descent 7.4
                    // give ceil(35.7) = 36.
                    float textHeight = (float) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
                    int lineCount = getLineCount();
                    float totalContemtHeight = textHeight * lineCount;
                    float extraSpacing = getLineSpacingExtra();
                    // Extra spacing applies between lines only, so one line adds nothing.
                    float spaceHeight = (lineCount - 1) * extraSpacing;
                    contentHeight = drawableHeight + drawablePadding + spaceHeight + totalContemtHeight;
                    // The leftover height becomes bottom padding; onDraw shifts the content down
                    // by half of it.
                    setPadding(0, 0, 0, (int) (getHeight() - contentHeight));

                    break;
            }

        }
        // Gravity is applied after the padding, so the content is centered inside the unpadded
        // region.
        setGravity(Gravity.CENTER);
        changeTintContextWrapperToActivity();


    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (contentWidth > 0) {
            if (mDrawablePosition == 0 || mDrawablePosition == 2) {
                canvas.translate((getWidth() - contentWidth) / 2, 0);
                super.onDraw(canvas);
                // Returns so that a stale contentHeight cannot add a vertical shift as well.
                return;
            }
        }

        if (contentHeight > 0) {
            if (mDrawablePosition == 1 || mDrawablePosition == 3) {
                canvas.translate(0, (getHeight() - contentHeight) / 2);
            }
        }


        super.onDraw(canvas);
    }

    /**
     * Walks up from the runtime class to the first class that declares mContext and sets it to the
     * Activity; each class without it prints a stack trace and the search moves to the superclass.
     */
    private void changeTintContextWrapperToActivity() {

        // Android 5.0 以下把类层级中的 mContext 替换为所在的 Activity
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return;
        } else {
            Class<?> cls = getClass();
            Activity context = getActivity();
            while (cls != null) {
                try {
                    Field field = cls.getDeclaredField("mContext");
                    field.setAccessible(true);
                    field.set(this, context);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    cls = cls.getSuperclass();
                }
            }
        }
    }

    /**
     * Unwraps ContextWrapper layers until an Activity appears; returns null if the chain ends
     * without one.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With the effect off, touches pass straight through with no alpha change.
        if (!clickChangeBackground) {
            return super.onTouchEvent(event);
        }

        switch (event.getAction()) {
            // 手指按下
            case MotionEvent.ACTION_DOWN:
                // The whole view drops to 40% alpha while pressed; MOVE events leave it there
                // until UP or CANCEL restores it.
                setAlpha(0.4f);
                break;
            // 手指离开或者取消
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setAlpha(1.0f);
                break;
        }
        // super is always called, so clicks and pressed states work as in a normal button.
        return super.onTouchEvent(event);
    }

    public boolean isClickChangeBackground() {
        return clickChangeBackground;
    }

    public void setClickChangeBackground(boolean clickChangeBackground) {
        // Takes effect on the next touch; no relayout is needed.
        this.clickChangeBackground = clickChangeBackground;
    }

    public boolean isSet_corners() {
        return set_corners;
    }

    public void setSet_corners(boolean set_corners) {
        // Chooses the four per-corner radii over radius; like the other shape setters, it only
        // shows after the next measure pass.
        this.set_corners = set_corners;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        // A stroke is drawn only if strokeWidth is also nonzero.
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
