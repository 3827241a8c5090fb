/*
 * Draws a horizontal progress bar made of two drawables: the background spans the whole track and
 * the foreground spans the progressed part. An optional bubble above the bar shows the formatted
 * progress, and an arrow under the bubble points at the progress end. The constructor converts the
 * dp constants to pixels, reads the styled attributes and turns on a hardware layer. onMeasure
 * computes mContentHeight, which onDraw reuses to place the bar under Gravity.TOP. setProgress and
 * setProgressTextFormat store their value and trigger a redraw.
 */
package com.torlanex.scaffold.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.core.graphics.ColorUtils;

import com.torlanex.scaffold.R;

import java.util.Locale;

/**
 * <p>
 * 横向气泡进度条，该进度条包含一个进度条背景和一个进度条前景，同时能够展示当前的进度
 * </p>
 */
public class ScaffoldHorizontalBubbleProgressBar extends View {
    /**
     * Used when no formatter is set; it scales the fraction to a percentage with two decimals, so
     * 0.5 becomes "50.00%", with the decimal separator taken from the default locale.
     */
    private static final ProgressTextFormat DEFAULT_TEXT_FORMAT = progress -> String.format(Locale.getDefault(), "%.2f%%", progress * 100);
    private static final int DEFAULT_FOREGROUND_COLOR = 0xFF03DAC5;
    private static final int DEFAULT_TEXT_SIZE = 24;
    private static final int DEFAULT_BUBBLE_RADIUS = 8;
    private static final int DEFAULT_BAR_SIZE = 8;
    /**
     * These dp values are converted to pixels once in dimensions(), using the screen density.
     */
    private static final float SPACING_FOR_BUBBLE_AND_BAR_DP = 2;
    private static final float TEXT_HORIZONTAL_PADDING_DP = 4;
    private static final float TEXT_VERTICAL_PADDING_DP = 2;
    private static final float INDICATOR_ARROW_HEIGHT_DP = 4;
    private static final float INDICATOR_ARROW_WIDTH_DP = 4;
    /**
     * Used as the bubble's stroke width and as part of the inset that keeps the stroke inside the
     * bubble bounds.
     */
    private static final float BUBBLE_STORK_DP = 0.5f;

    private float mSpacingForBubbleAndBar;
    private float mTextHorizontalPadding;
    private float mTextVerticalPadding;
    private float mIndicatorArrowHeight;
    private float mIndicatorArrowWidth;
    private float mBubbleStork;

    @ColorInt
    private int mBubbleBackgroundColor;
    private int mBubbleStorkColor;
    @Dimension
    private int mBubbleRadius;

    /**
     * Kept within [0,1] by setProgress; onDraw clamps it again before drawing.
     */
    private float mProgress = 0f;
    private int mGravity;
    private int mBubbleTextSize;
    @ColorInt
    private int mBubbleTextColor;
    @Dimension
    private int mBarSize;
    @Dimension
    private int mBarHorizontalPadding;
    private Drawable mBarForeground;
    private Drawable mBarBackground;

    private boolean mShowBubble;

    /**
     * The formatter for the progress bubble.
     */
    private ProgressTextFormat mProgressTextFormat;

    private final TextPaint mTextPaint = new TextPaint();
    private final Paint mGraphicsPaint = new Paint();

    private final PorterDuffXfermode mClearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    private final Path mBubblePath = new Path();
    /**
     * Written in onMeasure and read in onDraw, where it sets the bar's bottom edge under
     * Gravity.TOP, so a draw needs a prior measure pass.
     */
    private int mContentHeight;

    public ScaffoldHorizontalBubbleProgressBar(Context context) {
        this(context, null);
    }

    public ScaffoldHorizontalBubbleProgressBar(Context context, AttributeSet attrs) {
        // Passes the theme attribute as the default style, so a theme can style every instance
        // without per-view XML attributes.
        this(context, attrs, R.attr.scaffoldHorizontalBubbleProgressBarStyle);
    }

    public ScaffoldHorizontalBubbleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ScaffoldHorizontalBubbleProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        dimensions(context);
        readAttrs(context, attrs, defStyleAttr, defStyleRes);
        initialize();
    }

    // 加载各种尺寸
    private void dimensions(final Context context) {
        mSpacingForBubbleAndBar = dp2px(context, SPACING_FOR_BUBBLE_AND_BAR_DP);
        mTextHorizontalPadding = dp2px(context, TEXT_HORIZONTAL_PADDING_DP);
        mTextVerticalPadding = dp2px(context, TEXT_VERTICAL_PADDING_DP);
        mIndicatorArrowHeight = dp2px(context, INDICATOR_ARROW_HEIGHT_DP);
        mIndicatorArrowWidth = dp2px(context, INDICATOR_ARROW_WIDTH_DP);
        mBubbleStork = dp2px(context, BUBBLE_STORK_DP);
    }

    private void readAttrs(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs,
                R.styleable.ScaffoldHorizontalBubbleProgressBar, defStyle, defStyleRes);

        // getDimensionPixelSize treats the fallback as raw pixels, not dp, so the default bar is 8
        // px tall on every density; the text size and radius defaults work the same way.
        mBarSize = mTypedArray.getDimensionPixelSize(R.styleable.ScaffoldHorizontalBubbleProgressBar_scaffoldBarSize, DEFAULT_BAR_SIZE);
        mBarHorizontalPadding = mTypedArray.getDimensionPixelSize(R.styleable.ScaffoldHorizontalBubbleProgressBar_scaffoldBarHorizontalPadding, 0);
        mBarForeground = mTypedArray.getDrawable(R.styleable.ScaffoldHorizontalBubbleProgressBar_scaffoldBarForeground);
        mBarBackground = mTypedArray.getDrawable(R.styleable.ScaffoldHorizontalBubbleProgressBar_scaffoldBarBackground);
        mShowBubble = mTypedArray.getBoolean(R.styleable.ScaffoldHorizontalBubbleProgressBar_scaffoldShowBubble, true);
        mBubbleTextColor = mTypedArray.getColor(R.styleable.ScaffoldHorizontalBubbleProgressBar_scaffoldBubbleTextColor, DEFAULT_FOREGROUND_COLOR);
        mBubbleTextSize = mTypedArray.getDimensionPixelSize(R.styleable.ScaffoldHorizontalBubbleProgressBar_scaffoldBubbleTextSize, DEFAULT_TEXT_SIZE);
        mBubbleRadius = mTypedArray.getDimensionPixelSize(R.styleable.ScaffoldHorizontalBubbleProgressBar_scaffoldBubbleRadius, DEFAULT_BUBBLE_RADIUS);
        mBubbleStorkColor = mTypedArray.getColor(R.styleable.ScaffoldHorizontalBubbleProgressBar_scaffoldBubbleStorkColor, DEFAULT_FOREGROUND_COLOR);
        // Read after the stroke color because its fallback is that color with alpha 0x1a, a faint
        // tint of the outline.
        mBubbleBackgroundColor = mTypedArray.getColor(R.styleable.ScaffoldHorizontalBubbleProgressBar_scaffoldBubbleBackgroundColor,
                ColorUtils.setAlphaComponent(mBubbleStorkColor,0x1a));
        mGravity = mTypedArray.getInt(R.styleable.ScaffoldHorizontalBubbleProgressBar_android_gravity, Gravity.BOTTOM);

        // Recycled only after every attribute has been read; the array must not be used after this
        // call.
        mTypedArray.recycle();
    }

    /** Setup initial properties. */
    private void initialize() {
        mGraphicsPaint.setAntiAlias(true);
        // Renders the view into a hardware-backed layer, passing the shared graphics paint as the
        // layer paint.
        setLayerType(LAYER_TYPE_HARDWARE, mGraphicsPaint);
    }

    /**
     * 计算内容高度，高度为精确模式时使用指定的高度，否则使用内容高度
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 获取当前控件的宽的大小
        int size = MeasureSpec.getSize(widthMeasureSpec);
        // The text size must be set before ascent and descent are read here; onDraw relies on this
        // size for measureText too.
        mTextPaint.setTextSize(mBubbleTextSize);
        // mContentHeight is an int, so each compound += with a float truncates the sum; at density
        // 1.5 the 0.75 px stroke adds nothing.
        mContentHeight = 0;
        mContentHeight += getPaddingBottom() + getPaddingTop();
        mContentHeight += mBarSize;
        mContentHeight += mSpacingForBubbleAndBar;
        mContentHeight += mTextVerticalPadding * 2;
        mContentHeight += (mTextPaint.descent() - mTextPaint.ascent());
        mContentHeight += mBubbleStork;
        mContentHeight += mIndicatorArrowHeight;

        int mode = MeasureSpec.getMode(heightMeasureSpec);
        // 精确模式
        if (mode == MeasureSpec.EXACTLY) {
            // Width always takes the spec size whatever the mode, while height uses the exact spec
            // (at least the suggested minimum) or else the computed content height.
            int defaultHeight = Math.max(MeasureSpec.getSize(heightMeasureSpec), getSuggestedMinimumHeight());
            setMeasuredDimension(size, defaultHeight);
        } else {
            setMeasuredDimension(size, mContentHeight);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 限制进度在0~1
        float realProgress = Math.max(0, Math.min(mProgress, 1));
        // 进度条的总长度
        int barWidth = getWidth() - getPaddingLeft() - getPaddingRight() - mBarHorizontalPadding * 2;
        // Truncates toward zero, so a 300 px track at progress 0.333 fills 99 px.
        int barProgressWidth = (int) (barWidth * realProgress);

        // 计算出进度条底部的位置
        float y;
        // y is the bar's bottom edge. TOP places the content block right under the top padding,
        // since mContentHeight already includes both paddings.
        switch (mGravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.TOP:
                y = mContentHeight - getPaddingBottom();
                break;
            case Gravity.BOTTOM:
                y = getHeight() - getPaddingBottom();
                break;
            case Gravity.CENTER_VERTICAL:
            default:
                // Centers the content block in the padded area: with height 200, zero padding and
                // content 50, y = 200 - 75 = 125, so the block spans 75 to 125.
                y = getHeight() - getPaddingBottom() - ((getHeight() - getPaddingTop() - getPaddingBottom() - mContentHeight) / 2F);
                break;
        }

        canvas.save();
        // Moves the origin to the bar's top-left corner so the drawables can take bounds starting
        // at 0.
        canvas.translate(getPaddingStart() + mBarHorizontalPadding, y - mBarSize);

        // 画进度条背景
        if (mBarBackground != null) {
            mBarBackground.setBounds(0, 0, barWidth, mBarSize);
            mBarBackground.draw(canvas);
        }

        // 画进度条前景
        if (mBarForeground != null) {
            // A zero-width bound at progress 0 leaves the foreground empty.
            mBarForeground.setBounds(0, 0, barProgressWidth, mBarSize);
            mBarForeground.draw(canvas);
        }
        canvas.restore();

        if (mShowBubble) {
            String text;
            if (mProgressTextFormat != null) {
                CharSequence formatted = mProgressTextFormat.format(realProgress);
                // A null result from the formatter shows an empty bubble instead of throwing.
                text = formatted == null ? "" : formatted.toString();
            } else {
                text = DEFAULT_TEXT_FORMAT.format(realProgress).toString();
            }

            float textWidth = mTextPaint.measureText(text);
            float textHeight = mTextPaint.descent() - mTextPaint.ascent();

            float bodyWidth = textWidth + mTextHorizontalPadding * 2;
            float bodyHeight = textHeight + mTextVerticalPadding * 2;

            // 为描边留出的内缩距离
            float startX = mBubbleStork + 1;
            float startY = mBubbleStork + 1;
            mBubblePath.reset();

            // The arrow aims at the end of the filled bar, in view coordinates.
            float arrowAnchorX = getPaddingStart() + barProgressWidth + mBarHorizontalPadding;
            // The bubble body stacks upward from the bar's top edge: the gap, then the arrow
            // height, then the body height.
            float bodyTop = y - mBarSize - mSpacingForBubbleAndBar - mIndicatorArrowHeight - bodyHeight;
            // Centers the body on the progress end, then clamps it to the padded width, and the
            // left bound wins if the body is too wide. Example: end at 10, body 60, width 400,
            // zero padding: 10 - 30 = -20, min(-20, 340) = -20, max(-20, 0) = 0.
            float bodyLeft = Math.max(Math.min(getPaddingStart() + barProgressWidth + mBarHorizontalPadding - bodyWidth / 2f,
                            getWidth() - getPaddingEnd() - bodyWidth), getPaddingLeft()) ;
            float bodyRight = Math.min(bodyLeft + bodyWidth, getWidth() - getPaddingEnd());
            float arrowAnchorY = y - mBarSize - mSpacingForBubbleAndBar - startY;
            float bodyTop1 = bodyTop + startY;
            float bodyBottom = bodyTop + bodyHeight - startY;
            float bodyLeft1 = bodyLeft + startX;
            float bodyRight1 = bodyRight - startX;
            // Keeps the arrow tip within the inset body, so the arrow stays under the bubble when
            // the body was pushed against an edge.
            float anchorX = Math.min(Math.max(arrowAnchorX, bodyLeft1), bodyRight1);

            // The arrow base spans up to the arrow width on each side of the tip, clipped to the
            // body edges.
            float arrowXLeft = Math.max(bodyLeft1, anchorX - mIndicatorArrowWidth);
            float arrowXRight = Math.min(bodyRight1, anchorX + mIndicatorArrowWidth);
            mBubblePath.moveTo(anchorX, arrowAnchorY);

            // 画底部到左边的路径
            mBubblePath.lineTo(arrowXLeft, bodyBottom);
            // Caps the radius at half the smaller body side, so opposite corners never overlap,
            // and floors it at 0.
            float cornerRadius = Math.max(Math.min(mBubbleRadius, Math.min(bodyWidth, bodyHeight)/2), 0);

            // Shrinks the bottom-left corner when the arrow base comes near the left edge, so the
            // arc never runs past the arrow. With radius 8 and a 3 px gap the arc radius becomes
            // 3, and a base at the edge gives a zero-radius corner.
            float leftBottomRadius = Math.min(cornerRadius, arrowXLeft - bodyLeft1);
            mBubblePath.lineTo(bodyLeft1 + leftBottomRadius, bodyBottom);
            // forceMoveTo is false, so arcTo joins the arc to the current point with a line and
            // keeps the outline one closed contour.
            mBubblePath.arcTo(bodyLeft1, bodyBottom - (leftBottomRadius * 2), bodyLeft1 + (leftBottomRadius * 2), bodyBottom, 90, 90, false);

            // 画左边到顶部的路径
            mBubblePath.lineTo(bodyLeft1, bodyTop1 + cornerRadius);
            mBubblePath.arcTo(bodyLeft1, bodyTop1, bodyLeft1 + (cornerRadius * 2), bodyTop1 + (cornerRadius * 2), 180, 90, false);

            // 画顶部到右边的路径
            mBubblePath.lineTo(bodyRight1 - cornerRadius, bodyTop1);
            mBubblePath.arcTo(bodyRight1 -(cornerRadius * 2), bodyTop1, bodyRight1, bodyTop1 + (cornerRadius * 2), 270, 90, false);

            // 画右边到底部的路径
            float rightBottomRadius = Math.min(cornerRadius, bodyRight1 - arrowXRight);
            mBubblePath.lineTo(bodyRight1, bodyBottom - rightBottomRadius);
            mBubblePath.arcTo(bodyRight1 - (rightBottomRadius * 2), bodyBottom - (rightBottomRadius * 2),
                    bodyRight1, bodyBottom, 0, 90, false);
            mBubblePath.lineTo(arrowXRight, bodyBottom);
            mBubblePath.lineTo(anchorX, arrowAnchorY);
            mBubblePath.setFillType(Path.FillType.EVEN_ODD);

            // Clears any transfer mode left on the shared paint before filling; the same path is
            // then drawn again with STROKE style for the outline.
            mGraphicsPaint.setXfermode(null);
            mGraphicsPaint.setColor(mBubbleBackgroundColor);
            mGraphicsPaint.setStyle(Paint.Style.FILL);
            canvas.drawPath(mBubblePath, mGraphicsPaint);

            mGraphicsPaint.setColor(mBubbleStorkColor);
            mGraphicsPaint.setStyle(Paint.Style.STROKE);
            mGraphicsPaint.setStrokeWidth(mBubbleStork);
            canvas.drawPath(mBubblePath, mGraphicsPaint);

            // Centers the text horizontally in the inset body; the baseline sits one vertical
            // padding below the inset top, minus ascent, which is negative.
            float textX = bodyLeft1 + (bodyRight1 - bodyLeft1 - textWidth) / 2f;
            float textY = bodyTop1 + mTextVerticalPadding - mTextPaint.ascent();
            mTextPaint.setColor(mBubbleTextColor);
            mTextPaint.setTextSize(mBubbleTextSize);
            mTextPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(text, textX, textY, mTextPaint);
        }
    }

    /**
     * 设置进度
     *
     * @param progress 新进度
     */
    public void setProgress(float progress) {
        // Values outside [0,1] are clamped. Progress changes only the drawing and not the measured
        // size, so invalidate is enough and no relayout is requested.
        this.mProgress = Math.max(0, Math.min(1, progress));

        invalidate();
    }

    /**
     * 设置显示进度的格式化方法
     *
     * @param textFormat 进度格式化方法
     */
    public void setProgressTextFormat(ProgressTextFormat textFormat) {
        this.mProgressTextFormat = textFormat;
        // Passing null brings back the default percentage format on the next draw.
        invalidate();
    }

    /**
     * 将设备无关像素转为像素
     *
     * @param context 上下文
     * @param dp      无关像素
     * @return 像素
     */
    private static float dp2px(Context context, float dp) {
        // At density 2.0, 4 dp becomes 8 px.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Called on each draw with the clamped progress; a null return is shown as empty text.
     */
    public interface ProgressTextFormat {
        /**
         * format the progress text inside the progress bubble.
         *
         * @param progress the current progress of the bar, range of which is [0,1].
         * @return charsequence object
         */
        CharSequence format(float progress);
    }

}
