/*
 * Draws a pill-shaped switch whose track color and thumb position both follow mProgress, from 0
 * (off) to 1 (on). A click goes through the listener set in the constructor. Without an
 * OnStateChangedListener it calls toggleSwitch with the opposite state; with one, it only reports
 * the wish. toggleSwitch stores the target in mOpened at once and animates mProgress toward it,
 * while setOpened jumps there directly. So isOpened reports the target even while the thumb is
 * still moving.
 */
package com.torlanex.scaffold.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.torlanex.scaffold.R;

/**
 * 开关
 * 点击时不直接切换，而是回调{@link OnStateChangedListener}，由监听决定是否调用{@link #toggleSwitch(boolean)}；
 * 未设置监听时点击直接切换
 */
public class ScaffoldSwitchView extends View {

    /**
     * 开关被点击
     */
    public interface OnStateChangedListener {
        /**
         * 当前为关，用户想打开
         */
        void toggleToOn(ScaffoldSwitchView view);

        /**
         * 当前为开，用户想关闭
         */
        void toggleToOff(ScaffoldSwitchView view);
    }

    private static final long ANIMATION_DURATION = 200L;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final int mColorOn;
    private final int mColorOff;
    private final int mColorThumb = Color.WHITE;
    private boolean mOpened;
    /**
     * 0为关，1为开，动画过程中的位置
     */
    private float mProgress;
    /**
     * Null until the first animated toggle. It is cancelled before any replacement or jump, so at
     * most one animator writes mProgress at a time.
     */
    private ValueAnimator mAnimator;
    private OnStateChangedListener mListener;

    public ScaffoldSwitchView(Context context) {
        this(context, null);
    }

    public ScaffoldSwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaffoldSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mColorOn = ContextCompat.getColor(context, R.color.scaffold_primary);
        mColorOff = Color.parseColor("#E5E5E5");
        setClickable(true);
        // With a listener set, the click changes nothing; the switch only flips if the listener
        // calls toggleSwitch or setOpened.
        setOnClickListener(v -> {
            if (mListener == null) {
                toggleSwitch(!mOpened);
            } else if (mOpened) {
                mListener.toggleToOff(this);
            } else {
                mListener.toggleToOn(this);
            }
        });
    }

    /**
     * Passing null makes clicks toggle the switch directly again.
     */
    public void setOnStateChangedListener(OnStateChangedListener listener) {
        mListener = listener;
    }

    public boolean isOpened() {
        return mOpened;
    }

    /**
     * 直接设置开关状态，不带动画
     */
    public void setOpened(boolean opened) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mOpened = opened;
        mProgress = opened ? 1f : 0f;
        invalidate();
    }

    /**
     * 切换到指定状态，带动画
     */
    public void toggleSwitch(boolean opened) {
        // When the target is already the state and no animation is running, it just snaps. A
        // running animation, even one heading to the same target, falls through and is restarted.
        if (mOpened == opened && (mAnimator == null || !mAnimator.isRunning())) {
            setOpened(opened);
            return;
        }
        mOpened = opened;
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // A detached view gets no animation and jumps straight to the end state.
        if (!isAttachedToWindow()) {
            setOpened(opened);
            return;
        }
        // Starts from the current progress, so a reversal is smooth: at 0.4, toggling off animates
        // from 0.4 to 0 over the full 200 ms.
        mAnimator = ValueAnimator.ofFloat(mProgress, opened ? 1f : 0f);
        mAnimator.setDuration(ANIMATION_DURATION);
        mAnimator.addUpdateListener(animation -> {
            mProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 44 by 26 dp plus padding, and resolveSize lets the parent's spec override that.
        // At density 3 with no padding the request is 132 by 78 px.
        int width = resolveSize((int) (44 * density) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) (26 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float radius = height / 2f;
        mPaint.setColor(blend(mColorOff, mColorOn, mProgress));
        mRect.set(left, top, left + width, top + height);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);

        // The thumb is inset by 8% of the height, leaving track visible around it: height 78 gives
        // a thumb radius of 39 − 6.24 = 32.76.
        float inset = height * 0.08f;
        float thumbRadius = radius - inset;
        // The thumb center travels width minus height: with width 132, height 78 and progress 0.5,
        // cx is 39 + 54 × 0.5 = 66, the middle.
        float cx = left + radius + (width - height) * mProgress;
        mPaint.setColor(mColorThumb);
        canvas.drawCircle(cx, top + radius, thumbRadius, mPaint);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }

    /**
     * Interpolates each ARGB channel linearly and truncates the result: ratio 0 gives from, ratio
     * 1 gives to, and 0.5 between channels 201 and 0 gives 100.
     */
    private static int blend(int from, int to, float ratio) {
        float inverse = 1f - ratio;
        int a = (int) (Color.alpha(from) * inverse + Color.alpha(to) * ratio);
        int r = (int) (Color.red(from) * inverse + Color.red(to) * ratio);
        int g = (int) (Color.green(from) * inverse + Color.green(to) * ratio);
        int b = (int) (Color.blue(from) * inverse + Color.blue(to) * ratio);
        return Color.argb(a, r, g, b);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a part-run animation and snaps to the target, so the view shows its final state
        // when attached again.
        if (mAnimator != null) {
            mAnimator.cancel();
            setOpened(mOpened);
        }
    }
}
