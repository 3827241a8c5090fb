/*
 * A TextView that paints a rounded-rectangle shape background and can center its text together
 * with one compound drawable. init reads the shape attributes plus a drawable position, and
 * onMeasure rebuilds the shared GradientDrawable through changeBackground. onLayout measures the
 * text plus drawable, puts the leftover width or height into right or bottom padding so the
 * content lays out at the start, and records contentWidth or contentHeight. onDraw then shifts the
 * canvas by half the leftover to center the content. Touches dim the view while it is pressed.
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
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.torlanex.jgj.corporate.R;

import java.lang.reflect.Field;

public class DrawableTextView extends AppCompatTextView {

    /**
     * These values index getCompoundDrawables(), which returns drawables in left, top, right,
     * bottom order, so they double as array positions.
     */
    public static final int DRAWABLE_LEFT = 0;

    public static final int DRAWABLE_TOP = 1;

    public static final int DRAWABLE_RIGHT = 2;

    public static final int DRAWABLE_BOTTOM = 3;

    /**
     * Set in onLayout and read by onDraw; while a value is 0, no canvas shift is applied on that
     * axis.
     */
    private float contentWidth = 0, contentHeight = 0; // 内容宽度

    /**
     * -1 turns off the measuring and centering; 0 to 3 select one of the DRAWABLE_ constants.
     */
    private int mDrawablePosition = -1; // Drawable位置

    private int strokeColor;
    private int solid;
    private float strokeWidth;
    private float radius;
    private float left_top_radius;
    private float right_top_radius;
    private float left_bottom_radius;
    private float right_bottom_radius;

    private boolean clickChangeBackground;
    private boolean set_corners;

    /**
     * changeBackground configures whichever drawable this field holds at the time it runs,
     * including one given through setShape.
     */
    private GradientDrawable shape = new GradientDrawable();

    public DrawableTextView(Context context) {
        super(context);
        // The one-argument constructor passes null attrs, so only the attribute defaults apply.
        init(context, null);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Reads the shape attributes with colors and sizes defaulting to 0, dimming on and per-corner
     * radii off, plus drawable_position read as an int that defaults to -1.
     */
    private void init(Context context, AttributeSet attrs) {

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

        mDrawablePosition = typedArray.getInt(R.styleable.drawable_shape_attribute_drawable_position, -1);

        typedArray.recycle();
    }

    /**
     * Returns the x/y radius pairs for top-left, top-right, bottom-right and bottom-left, in that
     * order, as setCornerRadii expects. For example, right_bottom_radius 6 alone gives {0, 0, 0,
     * 0, 6, 6, 0, 0}.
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
        // Rebuilding after super.onMeasure keeps the background in step with the fields on every
        // measure pass.
        changeBackground();
    }

    /**
     * Public so callers can reapply the shape right after changing fields instead of waiting for a
     * measure pass. A stroke is set only when both color and width are non-zero; otherwise
     * setStroke(0, 0) clears any stroke left on the reused drawable. The width is truncated to int
     * pixels.
     */
    public void changeBackground() {
        //矩形
        shape.setShape(GradientDrawable.RECTANGLE);

        if (set_corners) {
            shape.setCornerRadii(getCornerRadiusByPosition());
        } else {
            shape.setCornerRadius(radius);
        }

        shape.setColor(solid);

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
        // A compound drawable must be set at mDrawablePosition, because its intrinsic size is read
        // below.
        if (mDrawablePosition > -1) {
            Drawable drawable = getCompoundDrawables()[mDrawablePosition]; // 获取Drawable
            int drawablePadding = getCompoundDrawablePadding(); // 获取Drawable间距
            if(mDrawablePosition == DRAWABLE_LEFT || mDrawablePosition == DRAWABLE_RIGHT){
                int drawableWidth = drawable.getIntrinsicWidth(); // 获取Drawable固有宽度
                // measureText gives the single-line advance of the whole string, so this width
                // assumes the text fits on one line.
                float textWidth = getPaint().measureText(getText().toString()); // 获取文本宽度
                // Example: a 300 px view with text 100, drawable 24 and padding 8 gives
                // contentWidth 132 and a right padding of 168. The content then lays out in the
                // left 132 px, and onDraw shifts it by 84 to center it.
                contentWidth = textWidth + drawableWidth + drawablePadding; // 获取内容宽度
                float offset = getWidth() - contentWidth; // 获取偏移值
                // setPadding replaces all four paddings, so left, top and bottom become 0 here
                // whatever the XML set.
                setPadding(0,0, (int) offset,0);
            }
            if(mDrawablePosition == DRAWABLE_TOP || mDrawablePosition == DRAWABLE_BOTTOM){
                int drawableHeight = drawable.getIntrinsicHeight(); // 获取Drawable固有高度
                Paint.FontMetrics fontMetrics = getPaint().getFontMetrics(); // 获取文本字体度量
                // Rounding up keeps fractional font metrics from shrinking the block, for example
                // 25.7 becomes 26.
                float fontHeight = (float)Math.ceil(fontMetrics.descent - fontMetrics.ascent); // 获取文本高度并向上取整
                // Example: fontHeight 26, two lines and 4 px extra spacing give 26*2 + 1*4 = 56.
                // With a 24 px drawable and 8 px padding, contentHeight is 88; a 200 px view then
                // gets a bottom padding of 112 and an onDraw shift of 56.
                float textHeight = (fontHeight * getLineCount()) + ((getLineCount() - 1) * getLineSpacingExtra()); // 获取文本高度
                contentHeight = textHeight + drawableHeight + drawablePadding; // 获取内容高度
                float offset = getHeight() - contentHeight; // 获取偏移值
                // As in the horizontal case, left, top and right padding are reset to 0.
                setPadding(0,0,0, (int) offset);
            }
        }
        changeTintContextWrapperToActivity();
    }
    //低版本上通过反射将mContext替换为所在的Activity
    private void changeTintContextWrapperToActivity() {
        // On Lollipop and newer, the context field is left untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) return;
        Activity activity = getActivity();
        Class clazz = getClass();
        // Walks from the runtime class up through its superclasses until one declares a field
        // named mContext. getDeclaredField throws for classes that do not, and the catch moves on
        // to the parent. The loop ends after the first successful set or when the chain runs out.
        while (clazz != null) {
            try {
                Field field = clazz.getDeclaredField("mContext");
                field.setAccessible(true);
                field.set(this, activity);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                clazz = clazz.getSuperclass();
            }
        }
    }
    /**
     * Unwraps ContextWrapper layers until an Activity is found, and returns null if the chain
     * reaches a non-wrapper context first.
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
    protected void onDraw(Canvas canvas) {
        // The left/right case shifts horizontally and returns, so the vertical shift below never
        // applies to it. contentWidth stays 0 until an onLayout with a horizontal position, so
        // draws before that are unshifted.
        if (contentWidth > 0 && (mDrawablePosition == DRAWABLE_LEFT || mDrawablePosition == DRAWABLE_RIGHT)) {
            canvas.translate((getWidth() - contentWidth) / 2, 0); // 平移画布到水平正中位置
            super.onDraw(canvas);
            return;
        }
        // The shift is half of the bottom padding set in onLayout, which centers the
        // text-plus-drawable block vertically.
        if(contentHeight > 0 && (mDrawablePosition == DRAWABLE_TOP || mDrawablePosition == DRAWABLE_BOTTOM)){
            canvas.translate(0, (getHeight() - contentHeight) / 2); // 平移画布到垂直正中位置
        }
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With dimming off, the event reaches AppCompatTextView unchanged.
        if (!clickChangeBackground) return super.onTouchEvent(event);
        // Alpha is 0.4 from ACTION_DOWN until ACTION_UP or ACTION_CANCEL sets it back to 1; moves
        // do not change it.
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

        // The event is still delegated after the alpha change, so click handling in the superclass
        // keeps working.
        return super.onTouchEvent(event);
    }

    public boolean isClickChangeBackground() {
        return clickChangeBackground;
    }

    public void setClickChangeBackground(boolean clickChangeBackground) {
        this.clickChangeBackground = clickChangeBackground;
    }

    public boolean isSet_corners() {
        return set_corners;
    }

    public void setSet_corners(boolean set_corners) {
        // The shape setters only store their value; the background changes at the next onMeasure
        // or an explicit changeBackground call.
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

    public float getContentWidth() {
        return contentWidth;
    }

    public void setContentWidth(float contentWidth) {
        // This value is overwritten by the next onLayout while a left or right drawable position
        // is set.
        this.contentWidth = contentWidth;
    }

    public float getContentHeight() {
        return contentHeight;
    }

    public void setContentHeight(float contentHeight) {
        this.contentHeight = contentHeight;
    }

    public int getmDrawablePosition() {
        return mDrawablePosition;
    }

    public void setmDrawablePosition(int mDrawablePosition) {
        // Read in onLayout and onDraw. A value above 3 makes onLayout index past the four-element
        // drawable array.
        this.mDrawablePosition = mDrawablePosition;
    }

    public int getSolid() {
        return solid;
    }

    public void setSolid(int solid) {
        // No layout is requested here, so the new fill shows after changeBackground or the next
        // measure pass.
        this.solid = solid;
    }

    public GradientDrawable getShape() {
        return shape;
    }

    public void setShape(GradientDrawable shape) {
        this.shape = shape;
    }
}
