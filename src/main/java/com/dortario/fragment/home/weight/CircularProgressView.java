/*
 * Draws a ring-shaped gauge: a grey background arc with a blue progress arc over it. Both start at
 * 150 degrees, and the background spans 240 degrees, leaving a gap at the bottom. onMeasure fits
 * the square the arcs use, and onDraw scales the progress arc by mProgress / mProgressMax. The
 * setters redraw after each change, and the two-argument setProgress animates through one
 * cancellable ValueAnimator.
 */
package com.dortario.fragment.home.weight;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.dortario.util.DensityUtils;

public class CircularProgressView extends View {
    /**
     * Canvas angles start at three o'clock and grow clockwise, so the arc runs from lower left,
     * over the top, to lower right at 390 (30) degrees.
     */
    private static final float mStartAngle = 150, mSweepAngle = 240;// 总夹角为240度
    private Paint mBackPaint, mProgPaint;
    private RectF mRectF;
    private int mProgress = 0, mProgressMax = 100;
    private ValueAnimator mAnimator;


    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 背景Paint对象
        mBackPaint = new Paint();
        mBackPaint.setStyle(Paint.Style.STROKE);
        mBackPaint.setStrokeCap(Paint.Cap.SQUARE);
        mBackPaint.setAntiAlias(true);
        mBackPaint.setDither(true);
        mBackPaint.setStrokeWidth(DensityUtils.dp2px(context, 8));
        mBackPaint.setColor(Color.parseColor("#EBEBEB")); // 背景色默认

        // 进度Paint对象
        mProgPaint = new Paint();
        mProgPaint.setStyle(Paint.Style.STROKE);
        mProgPaint.setStrokeCap(Paint.Cap.SQUARE);
        mProgPaint.setAntiAlias(true);
        mProgPaint.setDither(true);
        mProgPaint.setStrokeWidth(DensityUtils.dp2px(context, 8));
        mProgPaint.setColor(Color.parseColor("#0088FE")); // 进度条颜色默认

        // The layout editor preview shows 10 of 100 so that the progress arc is visible.
        if (isInEditMode()) {
            mProgress = 10;
            mProgressMax = 100;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 在可用区域内居中取正方形，并留出画笔宽度
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // The stroke is centred on the rect's edge, so shrinking by the full width leaves half a
        // stroke inside each side. Example: 200x120 px after padding with a 24 px stroke gives min
        // 96, left = paddingLeft + 52 and top = paddingTop + 12.
        int min = (int) (Math.min(width, height) - Math.max(mBackPaint.getStrokeWidth(), mProgPaint.getStrokeWidth()));

        int left = getPaddingLeft() + (width - min) / 2;
        int top = getPaddingTop() + (height - min) / 2;
        if (mRectF == null) {
            mRectF = new RectF();
        }
        mRectF.left = left;
        mRectF.top = top;
        mRectF.right = left + min;
        mRectF.bottom = top + min;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mRectF == null) {
            return;
        }
        // 进度扫过的角度
        float sweep = mProgress * mSweepAngle / mProgressMax;
        // sweep is a float because mSweepAngle is a float. Progress 50 of 100 gives 50 * 240 / 100
        // = 120 degrees, ending at the top, and progress 100 fills the whole 240.
        canvas.drawArc(mRectF, mStartAngle, mSweepAngle, false, mBackPaint);
        canvas.drawArc(mRectF, mStartAngle, sweep, false, mProgPaint);
    }

    /**
     * 数值 - 当前进度
     *
     * @return progress
     */
    public int getProgress() {
        return mProgress;
    }

    /**
     * 设置当前进度
     *
     * @param progress progress
     */
    public void setProgress(int progress) {
        // Cancelling first stops a running animation from overwriting the value set here on its
        // next frame.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Values above the maximum are capped: 150 with a max of 100 is stored as 100.
        this.mProgress = progress > mProgressMax ? mProgressMax : progress;
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * 获取最大值
     *
     * @return max
     */
    public int getProgressMax() {
        return mProgressMax;
    }

    /**
     * 设置最大数
     *
     * @param progressMax max
     */
    public void setProgressMax(int progressMax) {
        // A zero or negative maximum becomes 100, which keeps the sweep computed in onDraw finite.
        this.mProgressMax = progressMax <= 0 ? 100 : progressMax;
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * 设置当前进度, 增加动画效果
     *
     * @param progress progress
     * @param duration 时长
     */
    public void setProgress(int progress, long duration) {
        // A duration of zero or less, or a target at or past the maximum, skips the animation and
        // takes the capped instant path.
        if (duration <= 0 || progress >= mProgressMax) {
            setProgress(progress);
        } else {
            if (mAnimator != null) {
                mAnimator.cancel();
            }
            // Animates from the current value, which may be partway through an earlier animation,
            // for example 40 to 80 with ease-in and ease-out. Each update writes mProgress
            // directly and does not pass through the cancel in setProgress.
            ValueAnimator animator = ValueAnimator.ofInt(this.mProgress, progress);
            mAnimator = animator;
            animator.addUpdateListener(animation -> {
                this.mProgress = (int) animation.getAnimatedValue();
                ViewCompat.postInvalidateOnAnimation(this);
            });
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.setDuration(duration);
            animator.start();
        }
    }

    /**
     * 更新背景填充宽度
     *
     * @param width 宽度
     */
    public void setBackWidth(int width) {
        // Width is in pixels. The stroke inset of the square is only worked out in onMeasure, so
        // the new width enters that fit at the next measure pass.
        mBackPaint.setStrokeWidth(width);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * 更新背景填充颜色
     *
     * @param color 背景色
     */
    public void setBackColor(@ColorRes int color) {
        mBackPaint.setColor(ContextCompat.getColor(getContext(), color));
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * 更新进度填充宽度
     *
     * @param width 宽度
     */
    public void setProgWidth(int width) {
        mProgPaint.setStrokeWidth(width);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * 更新进度填充颜色
     *
     * @param color 颜色
     */
    public void setProgColor(@ColorRes int color) {
        mProgPaint.setColor(ContextCompat.getColor(getContext(), color));
        // A shader on a Paint overrides its color, so clearing the shader lets the new solid color
        // show.
        mProgPaint.setShader(null);
        ViewCompat.postInvalidateOnAnimation(this);
    }
}
