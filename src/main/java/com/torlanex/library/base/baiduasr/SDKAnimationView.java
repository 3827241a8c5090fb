/*
 * Draws nine rounded bars, centred on the view's vertical middle, whose heights scale with the
 * stored level and, while recording, with a sine wave that moves one step per frame. startRecord
 * posts the ticker, which bumps frame and invalidates every 60 ms for as long as recording stays
 * true. stopRecord and detaching from the window remove the ticker. setCurrentDBLevelMeter only
 * stores the level, so the bars show it on the next ticker frame.
 */
package com.torlanex.library.base.baiduasr;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Sound-level animation of the voice input window: a row of bars whose heights follow the
 * current level (0-100) while recording, and stay flat otherwise.
 */
public class SDKAnimationView extends View {

    private static final int BAR_COUNT = 9;
    private static final long FRAME_MS = 60;
    /**
     * Symmetric weights: the centre bar may reach the full height, and the outer bars reach 0.3 of
     * it.
     */
    private static final float[] BAR_WEIGHTS = {0.3f, 0.5f, 0.7f, 0.9f, 1f, 0.9f, 0.7f, 0.5f, 0.3f};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private boolean recording;
    private int level;
    private int frame;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            frame++;
            invalidate();
            if (recording) {
                postDelayed(this, FRAME_MS);
            }
        }
    };

    public SDKAnimationView(Context context) {
        this(context, null);
    }

    public SDKAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SDKAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.parseColor("#eb4e4e"));
    }

    public void startRecord() {
        if (!recording) {
            recording = true;
            // Removing before posting keeps a single ticker chain, so frames do not speed up.
            removeCallbacks(ticker);
            post(ticker);
        }
    }

    public void stopRecord() {
        recording = false;
        level = 0;
        removeCallbacks(ticker);
        invalidate();
    }

    /**
     * The current sound level, 0-100.
     */
    public void setCurrentDBLevelMeter(int level) {
        // Clamped to 0..100, so 150 is stored as 100 and -5 as 0.
        this.level = Math.max(0, Math.min(100, level));
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float slot = width / (float) BAR_COUNT;
        // Each bar fills half of its slot and is centred in it by the offset used for left.
        float barWidth = slot * 0.5f;
        // A bar is never shorter than its own width (capped by the height), so a silent bar is
        // drawn as a round dot.
        float minHeight = Math.min(height, barWidth);
        float centerY = getPaddingTop() + height / 2f;
        for (int i = 0; i < BAR_COUNT; i++) {
            // The wave runs from 0.2 to 1.0, and i * 2 puts neighbouring bars out of phase: at
            // frame 0, bar 0 gets 0.6 and bar 1 gets 0.6 + 0.4·sin(1.2) ≈ 0.97.
            float wave = recording ? (float) (0.6 + 0.4 * Math.sin((frame + i * 2) * 0.6)) : 0f;
            // For example, with height 100, the centre bar (weight 1), wave 0.6 and level 50, the
            // bar is 30 tall. When not recording, wave is 0, so every bar falls back to minHeight.
            float barHeight = Math.max(minHeight, height * BAR_WEIGHTS[i] * wave * level / 100f);
            float left = getPaddingLeft() + i * slot + (slot - barWidth) / 2f;
            bar.set(left, centerY - barHeight / 2f, left + barWidth, centerY + barHeight / 2f);
            canvas.drawRoundRect(bar, barWidth / 2f, barWidth / 2f, paint);
        }
    }
}
