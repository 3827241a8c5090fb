/*
 * Draws a vertical column of single characters and, while one is pressed, a teardrop bubble beside
 * it that shows that character large, and reports each change of the touched character to a
 * listener. onMeasure works out the square cell size from the text metrics, then the content block
 * (bubble, margin and one column of cells) and the bubble path. It caches mIndexDiameter,
 * mContentWidth and mContentHeight, which onDraw, onTouchEvent and the gravity helpers read, so
 * those values mean something only after a measure pass. A touch is mapped from its y position to
 * a cell by findPosition, and updateActivePosition stores that cell, redraws and notifies the
 * listener.
 */
package com.torlanex.scaffold.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.torlanex.scaffold.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 带气泡及索引的滚动条
 */

public class ScaffoldIndexerView extends View {

    /**
     * Cell states: the empty set for idle cells and the pressed set for the active one, so a
     * selector background or color list highlights the touched index.
     */
    private static final int[] NORMAL_STATE = {};
    private static final int[] PRESSED_STATE = {android.R.attr.state_pressed};

    public static final int DEFAULT_BACK_COLOR = 0xffBB86FC;
    public static final int DEFAULT_FORE_COLOR = 0xff03DAC5;

    public static final float INDEX_TEXT_SPACING_DP = 0.0F;
    public static final float INDEX_TEXT_PADDING_DP = 2.0F;
    public static final float INDEX_TEXT_SIZE_SP = 12.0F;
    public static final float BUBBLE_TEXT_SIZE_SP = 28.0F;
    public static final float BUBBLE_BIG_DIAMETER_DP = 48.0F;
    public static final float BUBBLE_SMALL_DIAMETER_DP = 16.0F;
    public static final float BUBBLE_ECCENTRICITY_DP = 24.0F;
    public static final float BUBBLE_MARGIN_DP = 16.0F;

    private static final List<Character> DEFAULT_INDEX_LIST =
            Arrays.asList('#', 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R',
                    'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z');

    private final List<Character> mIndexes = new ArrayList<>();
    private ColorStateList mIndexTextColor;
    private Drawable mIndexBackground;
    private float mIndexSpacing;
    private int mBubbleTextColor;
    private int mBubbleBackgroundColor;
    private float mIndexTextPadding;
    /**
     * Side of one square cell in pixels, set in onMeasure; cells sit one side plus mIndexSpacing
     * apart.
     */
    private float mIndexDiameter;
    private float mIndexTextSize;
    private float mBubbleTextSize;
    private float mBubbleMargin;
    private float mBubbleSmallDiameter;
    private float mBubbleBigDiameter;
    private float mBubbleEccentricity;
    private int mGravity;
    /**
     * Size of the content block from the last onMeasure, without padding; the gravity helpers use
     * it to place the column inside the view.
     */
    private float mContentWidth;
    private float mContentHeight;
    private TextPaint mTextPaint;
    private Paint mGraphicsPaint;
    /**
     * Built in onMeasure with its origin at the big circle's left edge on its horizontal center
     * line, so onDraw only has to translate it.
     */
    private Path mBubblePath;
    private OnIndexChangedListener mOnIndexChangedListener;
    private int mActivePosition = -1;

    public interface OnIndexChangedListener {
        void onIndexChanged(Character index);
    }

    public ScaffoldIndexerView(Context context) {
        this(context, null);
    }

    public ScaffoldIndexerView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.scaffoldIndexerView);
    }

    public ScaffoldIndexerView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ScaffoldIndexerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context);
        readAttrs(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initialize(Context context) {
        mTextPaint = new TextPaint();
        mGraphicsPaint = new Paint();
        mBubblePath = new Path();

        mIndexTextSize = sp2px(INDEX_TEXT_SIZE_SP);
        mIndexTextPadding = dp2px(INDEX_TEXT_PADDING_DP);
        mIndexSpacing = dp2px(INDEX_TEXT_SPACING_DP);
        mBubbleTextSize = sp2px(BUBBLE_TEXT_SIZE_SP);
        mBubbleBigDiameter = dp2px(BUBBLE_BIG_DIAMETER_DP);
        mBubbleSmallDiameter = dp2px(BUBBLE_SMALL_DIAMETER_DP);
        mBubbleEccentricity = dp2px(BUBBLE_ECCENTRICITY_DP);
        mBubbleMargin = dp2px(BUBBLE_MARGIN_DP);

        mTextPaint.setAntiAlias(true);
        mGraphicsPaint.setAntiAlias(true);

        setClickable(true);
        setLongClickable(true);
    }

    private void readAttrs(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Only the colors, the background and the gravity are styleable; the size defaults stay
        // fixed. A missing color list leaves mIndexTextColor null, and onDraw then uses
        // DEFAULT_FORE_COLOR instead.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ScaffoldIndexerView, defStyleAttr, defStyleRes);
        mIndexTextColor = array.getColorStateList(R.styleable.ScaffoldIndexerView_scaffoldIndexTextColor);
        mIndexBackground = array.getDrawable(R.styleable.ScaffoldIndexerView_scaffoldIndexBackground);
        mBubbleTextColor = array.getColor(R.styleable.ScaffoldIndexerView_scaffoldBubbleTextColor, DEFAULT_FORE_COLOR);
        mBubbleBackgroundColor = array.getColor(R.styleable.ScaffoldIndexerView_scaffoldBubbleBackgroundColor, DEFAULT_BACK_COLOR);
        mGravity = array.getInt(R.styleable.ScaffoldIndexerView_android_gravity, Gravity.END | Gravity.CENTER_VERTICAL);
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxWidth;
        float maxHeight;
        float indexesHeight;
        float indexesWidth;
        int calculatedWidth;
        int calculatedHeight;

        mTextPaint.setTextSize(mIndexTextSize);
        maxHeight = mTextPaint.descent() - mTextPaint.ascent();
        maxWidth = 0;
        indexesWidth = 0;
        for (Character index : mIndexes) {
            indexesWidth = Math.max(indexesWidth, mTextPaint.measureText(index.toString()));
        }
        // The larger of the widest glyph and the line height, plus padding: glyphs 9px wide, a
        // 16px line and 3px padding give a 19px cell.
        mIndexDiameter = Math.max(indexesWidth, maxHeight) + mIndexTextPadding;
        // n cells plus n-1 gaps; an empty list gives 0.
        indexesHeight = mIndexDiameter * mIndexes.size() + mIndexSpacing * Math.max(0, mIndexes.size() - 1);

        mContentWidth = 0;
        mContentWidth += getBubbleWidth();
        mContentWidth += mBubbleMargin;
        mContentWidth += mIndexDiameter;
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            calculatedWidth = Math.max(MeasureSpec.getSize(widthMeasureSpec), getSuggestedMinimumWidth());
        } else {
            calculatedWidth = (int) mContentWidth + getPaddingStart() + getPaddingEnd();
            calculatedWidth = Math.max(calculatedWidth, getSuggestedMinimumWidth());
        }

        // Adding one bubble diameter and taking away one cell lets the bubble, centered on a cell,
        // stick out past the first and last cells by half that difference.
        mContentHeight = 0;
        mContentHeight += indexesHeight;
        mContentHeight += mBubbleBigDiameter;
        mContentHeight -= mIndexDiameter;
        // If content plus padding is taller than the available height and there are two or more
        // cells, the index text shrinks so that the overflow is spread over the n-1 steps.
        if (mContentHeight + getPaddingTop() + getPaddingBottom() > MeasureSpec.getSize(heightMeasureSpec)
                && mIndexes.size() > 1) {
            float freeHeight = mContentHeight + getPaddingTop() + getPaddingBottom() - MeasureSpec.getSize(heightMeasureSpec);
            float textSize = mIndexDiameter - mIndexTextPadding * 2.0F;
            float guessedDecrement = freeHeight / 1 / (float) (mIndexes.size() - 1);
            // Shrinks only if the step is positive and below the text height, which keeps scale
            // between 0 and 1: text 12px and a 3px step give 0.75.
            if (guessedDecrement > 0F && textSize != 0F && guessedDecrement < textSize) {
                float scale = (textSize - guessedDecrement) / textSize;
                // The reduced size is stored in the field that onDraw reads.
                mIndexTextSize *= scale;

                mTextPaint.setTextSize(mIndexTextSize);
                maxHeight = mTextPaint.descent() - mTextPaint.ascent();
                maxWidth = 0;
                for (Character index : mIndexes) {
                    maxWidth = Math.max(maxWidth, mTextPaint.measureText(index.toString()));
                }
                float newDiameter = Math.max(maxWidth, maxHeight);

                // The width drops by the change in cell side, and the height by the change in line
                // height for each of the n-1 steps.
                mContentWidth -= mIndexDiameter - newDiameter;
                mContentHeight -= (mIndexDiameter - maxHeight) * (mIndexes.size() - 1);
                mIndexDiameter = newDiameter;
            }
        }
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            calculatedHeight = Math.max(MeasureSpec.getSize(heightMeasureSpec), getSuggestedMinimumHeight());
        } else {
            calculatedHeight = (int) mContentHeight + getPaddingTop() + getPaddingBottom();
            calculatedHeight = Math.max(calculatedHeight, getSuggestedMinimumHeight());
        }

        // Bubble: a circle of radius a centered at (a, 0), joined by two tangent lines to a circle
        // of radius b whose center lies mBubbleEccentricity further right.
        mBubblePath.reset();
        double a = mBubbleBigDiameter / 2.0F;
        double b = mBubbleSmallDiameter / 2.0F;
        // Reduces to acos((a - b) / e), the angle at which the outer tangents touch both circles;
        // a = 24dp, b = 8dp and e = 24dp give cos 16/24, about 48.2 degrees.
        double alpha = Math.acos((a - b) * b / (mBubbleEccentricity * b));
        float degrees = (float) Math.toDegrees(alpha);
        float topRightX = (float) (a * Math.cos(alpha) + a);
        float topRightY = (float) (a * Math.sin(alpha));
        float topBottomX = (float) (a + Math.cos(alpha) * b + mBubbleEccentricity);
        float topBottomY = (float) (b * Math.sin(alpha));
        // Android angles run clockwise with y pointing down. The big arc skips the 2*alpha wedge
        // facing the small circle, a line runs to the small circle's upper tangent point, the
        // small arc sweeps round its right side, and a line returns to the big circle's lower
        // tangent point.
        mBubblePath.addArc(0, (float) -a, mBubbleBigDiameter, (float) a, degrees, 360.0F - degrees * 2.0F);
        mBubblePath.lineTo(topBottomX, -topBottomY);
        mBubblePath.addArc((float) (a + mBubbleEccentricity - b), (float) -b, (float) (a + mBubbleEccentricity + b),
                (float) b, -degrees, degrees * 2.0F);
        mBubblePath.lineTo(topRightX, topRightY);

        setMeasuredDimension(calculatedWidth, calculatedHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float translateX, translateY, centerX, centerY;
        boolean activated;
        Character index;
        String stringIndex;
        float width, height;
        float indexesTop = getIndexesTop();
        float indexesLeft = getIndexesLeft();
        for (int i = 0; i < mIndexes.size(); i++) {
            translateX = indexesLeft;
            translateY = i * (mIndexDiameter + mIndexSpacing) + indexesTop;
            activated = i == mActivePosition;

            if (mIndexBackground != null) {
                mIndexBackground.setBounds(0, 0, (int) mIndexDiameter, (int) mIndexDiameter);

                canvas.save();
                canvas.translate(translateX, translateY);
                mIndexBackground.setState(activated ? PRESSED_STATE : NORMAL_STATE);
                mIndexBackground.draw(canvas);
                canvas.restore();
            }

            // Set again for each cell because the bubble text below changes the size on the shared
            // paint.
            mTextPaint.setTextSize(mIndexTextSize);
            if (mIndexTextColor != null) {
                mTextPaint.setColor(mIndexTextColor.getColorForState(
                        activated ? PRESSED_STATE : NORMAL_STATE, mIndexTextColor.getDefaultColor()));
            } else {
                mTextPaint.setColor(DEFAULT_FORE_COLOR);
            }

            index = mIndexes.get(i);
            stringIndex = index.toString();
            width = mTextPaint.measureText(stringIndex);
            // Baseline that centers the line box in the cell: a 20px cell with ascent -12 and
            // descent 4 gives 20 - 2 - 4 = 14px below the cell top.
            height = mIndexDiameter - (mIndexDiameter - (mTextPaint.descent() - mTextPaint.ascent()))
                    / 2.0F - mTextPaint.descent();
            canvas.drawText(stringIndex, (mIndexDiameter - width) / 2.0F + translateX, height + translateY, mTextPaint);

            if (activated) {
                // The path origin sits one bubble width plus the margin to the left of the column,
                // level with the active cell's center, so the bubble's small end faces the cell.
                centerX = indexesLeft - mBubbleMargin - getBubbleWidth();
                centerY = mIndexDiameter / 2.0F + translateY;

                mGraphicsPaint.setStyle(Paint.Style.FILL);
                mGraphicsPaint.setColor(mBubbleBackgroundColor);
                mBubblePath.setFillType(Path.FillType.EVEN_ODD);

                canvas.save();
                canvas.translate(centerX, centerY);
                canvas.drawPath(mBubblePath, mGraphicsPaint);

                mTextPaint.setTextSize(mBubbleTextSize);
                mTextPaint.setColor(mBubbleTextColor);
                width = mTextPaint.measureText(stringIndex);
                // Centers the line box on y = 0, which is the big circle's center after the
                // translate.
                height = mBubbleBigDiameter / 2.0F - (mBubbleBigDiameter
                        - (mTextPaint.descent() - mTextPaint.ascent())) / 2.0F - mTextPaint.descent();
                canvas.drawText(stringIndex, (mBubbleBigDiameter - width) / 2.0F,
                        height, mTextPaint);
                canvas.restore();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float left, top, bottom, right;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                left = getIndexesLeft();
                right = left + mIndexDiameter;
                top = getIndexesTop();
                // Bottom of the last cell: n steps minus the trailing gap.
                bottom = top + mIndexes.size() * (mIndexDiameter + mIndexSpacing) - mIndexSpacing;
                // Hit area: from one cell width left of the column to its right edge, and from the
                // first cell's top to the last cell's bottom.
                if (event.getX() <= right && event.getX() >= left - mIndexDiameter
                        && event.getY() >= top && event.getY() <= bottom) {
                    updateActivePosition(findPosition(event.getY()));
                    return true;
                }
                // Left unconsumed, so the rest of this gesture does not reach the view.
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lets the parent intercept again after a drag blocked it.
                getParent().requestDisallowInterceptTouchEvent(false);
                boolean wasActive = mActivePosition >= 0;
                updateActivePosition(-1);
                if (wasActive) {
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                // Drags count only after a press inside the column; blocking parent interception
                // stops a scrolling container from taking over the drag.
                if (mActivePosition >= 0) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    updateActivePosition(findPosition(event.getY()));
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Acts only on a change, so the listener fires once per change of cell and not on every move
     * event.
     */
    private void updateActivePosition(int index) {
        if (mActivePosition != index) {
            mActivePosition = index;
            invalidate();
            if (mOnIndexChangedListener != null) {
                if (mActivePosition < 0 || mActivePosition > mIndexes.size() - 1) {
                    mOnIndexChangedListener.onIndexChanged(null);
                } else {
                    mOnIndexChangedListener.onIndexChanged(mIndexes.get(mActivePosition));
                }
            }
        }
    }

    /**
     * Maps y to a cell clamped to the list, with the split between two cells lying in the middle
     * of the gap; an empty list gives -1.
     */
    private int findPosition(float touchY) {
        float topY = getIndexesTop();
        if (topY == 0) {
            return Math.min(0, mIndexes.size() - 1);
        }
        touchY -= topY;
        touchY -= mIndexDiameter;
        touchY -= mIndexSpacing / 2.0F;
        // Top 100, cell 20, gap 0, y 135: (135 - 100 - 20) / 20 = 0.75, floor 0, plus one gives
        // cell 1; y 110 gives -0.5, floor -1, so cell 0.
        BigDecimal orientedAmount = BigDecimal.valueOf(touchY / (mIndexDiameter + mIndexSpacing));
        orientedAmount = orientedAmount.setScale(0, RoundingMode.FLOOR);
        orientedAmount = orientedAmount.add(BigDecimal.valueOf(1));
        return Math.min(Math.max(orientedAmount.intValue(), 0), mIndexes.size() - 1);
    }

    public void setOnIndexChangedListener(OnIndexChangedListener listener) {
        mOnIndexChangedListener = listener;
    }

    /**
     * Elements are copied into the view's own list, and null clears it; a new layout is requested
     * because the cell size and content height depend on the list.
     */
    public void setIndexes(List<Character> indexes) {
        mIndexes.clear();
        if (indexes != null) {
            mIndexes.addAll(indexes);
        }
        requestLayout();
    }

    public void setDefaultIndex() {
        setIndexes(DEFAULT_INDEX_LIST);
    }

    public List<Character> getIndexes() {
        return new ArrayList<>(mIndexes);
    }

    /**
     * The big circle plus however far the small one reaches past it: 48 + max(0, 24 + 8 - 24) =
     * 56dp.
     */
    private float getBubbleWidth() {
        return mBubbleBigDiameter + Math.max(0,
                mBubbleEccentricity + mBubbleSmallDiameter / 2.0F - mBubbleBigDiameter / 2.0F);
    }

    /**
     * Left edge of the column, which closes off the content block on its right; masking turns
     * start and end into the left and right cases.
     */
    private float getIndexesLeft() {
        float left;
        switch (mGravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT:
                left = getPaddingLeft() + mContentWidth;
                left -= mIndexDiameter;
                return left;
            case Gravity.RIGHT:
                left = getWidth() - getPaddingRight();
                left -= mIndexDiameter;
                return left;
            // Other values center the block by moving it in by half the horizontal slack.
            default:
            case Gravity.CENTER_HORIZONTAL:
                left = getWidth() - getPaddingRight();
                left -= (getWidth() - getPaddingStart() - getPaddingEnd() - mContentWidth) / 2.0F;
                left -= mIndexDiameter;
                return left;
        }
    }

    /**
     * Top of the first cell, placed below the block top by the half-bubble overhang reserved in
     * onMeasure.
     */
    private float getIndexesTop() {
        float top;
        switch (mGravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.TOP:
                top = getPaddingTop();
                top += (mBubbleBigDiameter - mIndexDiameter) / 2.0F;
                return top;
            case Gravity.BOTTOM:
                top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - mContentHeight);
                top += (mBubbleBigDiameter - mIndexDiameter) / 2.0F;
                return top;
            default:
            case Gravity.CENTER_VERTICAL:
                top = getPaddingTop()
                        + (getHeight() - getPaddingTop() - getPaddingBottom() - mContentHeight) / 2.0F;
                top += (mBubbleBigDiameter - mIndexDiameter) / 2.0F;
                return top;
        }
    }

    /**
     * dp values scale by density; sp values scale by scaledDensity, which also follows the font
     * scale setting.
     */
    private float dp2px(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    private float sp2px(float sp) {
        return sp * getResources().getDisplayMetrics().scaledDensity;
    }

}
