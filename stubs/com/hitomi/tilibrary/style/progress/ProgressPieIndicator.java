// Stand-in for Transferee 1.6.x (not served here): only the members this app calls.
package com.hitomi.tilibrary.style.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.hitomi.tilibrary.style.IProgressIndicator;

/** A pie in the middle of the page that fills as the image loads and goes when it is loaded. */
public class ProgressPieIndicator implements IProgressIndicator {
    private final SparseArray<PieView> views = new SparseArray<>();

    @Override
    public void attach(int position, FrameLayout parent) {
        Context context = parent.getContext();
        int size = (int) (50 * context.getResources().getDisplayMetrics().density);
        PieView pie = new PieView(context);
        pie.setVisibility(View.GONE);
        parent.addView(pie, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        views.put(position, pie);
    }

    @Override
    public void onStart(int position) {
        PieView pie = views.get(position);
        if (pie != null) {
            pie.progress = 0;
            pie.setVisibility(View.VISIBLE);
            pie.invalidate();
        }
    }

    @Override
    public void onProgress(int position, int progress) {
        PieView pie = views.get(position);
        if (pie != null) {
            pie.progress = Math.max(0, Math.min(100, progress));
            pie.invalidate();
        }
    }

    @Override
    public void onFinish(int position) {
        PieView pie = views.get(position);
        if (pie != null) {
            pie.setVisibility(View.GONE);
        }
    }

    static class PieView extends View {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final RectF oval = new RectF();
        int progress;

        PieView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float stroke = getWidth() / 20f;
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
            canvas.drawOval(oval, paint);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawArc(oval, -90, 360f * progress / 100f, true, paint);
        }
    }
}
