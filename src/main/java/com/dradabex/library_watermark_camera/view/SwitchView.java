/*
 * Draws a pill-shaped on/off switch with a round white thumb and keeps its state in one boolean. A
 * tap with a state listener attached only reports the wanted direction; the state changes when
 * someone calls toggleSwitch, which redraws only on a real change.
 */
package com.dradabex.library_watermark_camera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch of the watermark settings. A tap asks the listener to turn it on or off (the
 * listener then calls {@link #toggleSwitch(boolean)}); without a listener the tap toggles it
 * directly.
 */
public class SwitchView extends View {

    private static final int COLOR_ON = Color.parseColor("#EB4E4E");
    private static final int COLOR_OFF = Color.parseColor("#DBDBDB");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean opened;
    private OnStateChangedListener listener;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // The handler reads opened at tap time, so a listener that never calls toggleSwitch leaves
        // the switch where it was.
        setOnClickListener(v -> {
            if (listener != null) {
                if (opened) {
                    listener.toggleToOff(this);
                } else {
                    listener.toggleToOn(this);
                }
            } else {
                toggleSwitch(!opened);
            }
        });
    }

    public boolean isOpened() {
        return opened;
    }

    public void toggleSwitch(boolean open) {
        // Setting the same state again does nothing, so listeners can call this freely without
        // extra redraws.
        if (opened != open) {
            opened = open;
            invalidate();
        }
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 44 by 24 dp, which resolveSize keeps unless the parent fixes or caps the size;
        // at density 3 that is 132 by 72 px.
        int width = resolveSize(Math.round(44 * density), widthMeasureSpec);
        int height = resolveSize(Math.round(24 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float r = h / 2;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(opened ? COLOR_ON : COLOR_OFF);
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, r, r, paint);
        // The thumb sits 10% of the height inside the track: with h 72, r is 36, margin 7.2 and
        // thumb radius 28.8, so its centre is at x 36 when off and w minus 36 when on.
        float margin = h * 0.1f;
        float thumbR = r - margin;
        float cx = opened ? w - margin - thumbR : margin + thumbR;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, r, thumbR, paint);
    }

    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }
}
