/*
 * Draws a row of rounded red bars, centred vertically, whose heights follow the last volume passed
 * in while recording is on. startRecord posts a runnable that every 60 ms recomputes each bar from
 * the level, a sine wave over the frame count and the bar's distance from the middle, then redraws
 * and reposts itself. stopRecord cancels it and drops every bar to the 15% floor. Attaching to a
 * window restarts the loop if still recording, and detaching cancels it.
 */
package com.jz.common.widget.baiduuasr;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 录音时的音量动画：一排竖条随音量起伏，录音停止后回落为最低
 */
public class SDKAnimationView extends View {

    private static final int BAR_COUNT = 9;
    private static final long FRAME_DELAY = 60L;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float[] mBarLevels = new float[BAR_COUNT];
    private boolean mRecording;
    private float mLevel;
    private int mFrame;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // Checked on each tick so a tick already queued when recording stops neither changes
            // the bars nor reposts.
            if (!mRecording) {
                return;
            }
            mFrame++;
            for (int i = 0; i < BAR_COUNT; i++) {
                // 中间高两边低，并随帧数起伏
                double wave = (Math.sin((mFrame + i * 2) / 3.0) + 1) / 2;
                double center = 1 - Math.abs(i - (BAR_COUNT - 1) / 2.0) / BAR_COUNT;
                // Heights are fractions of the inner height between 0.15 and 1. At level 100 the
                // middle bar (i = 4, center 1) swings through the full range, while an end bar
                // (center 1 - 4/9 ≈ 0.56) peaks near 0.62.
                mBarLevels[i] = (float) (0.15 + 0.85 * mLevel * wave * center);
            }
            invalidate();
            postDelayed(this, FRAME_DELAY);
        }
    };

    public SDKAnimationView(Context context) {
        this(context, null);
    }

    public SDKAnimationView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SDKAnimationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.parseColor("#EB4E4E"));
        resetBars();
    }

    /**
     * 开始动画
     */
    public void startRecord() {
        // The guard keeps a second call from starting a second loop, which would double the frame
        // rate.
        if (mRecording) {
            return;
        }
        mRecording = true;
        removeCallbacks(mTick);
        post(mTick);
    }

    /**
     * 停止动画
     */
    public void stopRecord() {
        mRecording = false;
        removeCallbacks(mTick);
        mLevel = 0;
        resetBars();
        invalidate();
    }

    /**
     * 当前音量
     *
     * @param level 0-100
     */
    public void setCurrentDBLevelMeter(float level) {
        // Clamped to 0–100 and scaled to 0–1, so 150 becomes 1.0 and -5 becomes 0. No redraw is
        // requested here; the next tick uses the value.
        mLevel = Math.max(0f, Math.min(100f, level)) / 100f;
    }

    private void resetBars() {
        for (int i = 0; i < BAR_COUNT; i++) {
            mBarLevels[i] = 0.15f;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRecording) {
            removeCallbacks(mTick);
            post(mTick);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mTick);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        // Each bar gets a ninth of the inner width and is half that wide, centred in its slot. For
        // example, 180 px gives 20 px slots and 10 px bars starting 5 px into each slot. A corner
        // radius of half the bar width makes the ends fully round.
        float slot = width / (float) BAR_COUNT;
        float barWidth = slot / 2f;
        float centerY = getPaddingTop() + height / 2f;
        for (int i = 0; i < BAR_COUNT; i++) {
            float barHeight = height * mBarLevels[i];
            float left = getPaddingLeft() + slot * i + (slot - barWidth) / 2f;
            mRect.set(left, centerY - barHeight / 2f, left + barWidth, centerY + barHeight / 2f);
            canvas.drawRoundRect(mRect, barWidth / 2f, barWidth / 2f, mPaint);
        }
    }
}
