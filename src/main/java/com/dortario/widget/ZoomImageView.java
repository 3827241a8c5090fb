/*
 * Draws the picture through one Matrix. fitToView resets it to a centred fit whenever the drawable
 * or the view size changes, and pinch, double-tap and drag gestures then scale and translate it.
 * The pinch, double-tap zoom and drag paths each call fixTranslation before setImageMatrix, so the
 * edges stay clamped. onTouchEvent feeds every event to both detectors and then decides whether
 * the parent may intercept. baseScale, the fit scale, is the lower bound of every zoom.
 */
package com.dortario.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Full-screen picture that fits the view at first and can be zoomed with two fingers (up to 4x)
 * or a double tap (2x, and back), and dragged while zoomed. It keeps the pager scrolling when the
 * picture isn't zoomed or is at its edge.
 */
public class ZoomImageView extends AppCompatImageView {

    /**
     * Both limits are multiples of baseScale, not absolute scales, so they hold whatever size the
     * picture has.
     */
    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final Matrix matrix = new Matrix();
    private final RectF bounds = new RectF();
    /**
     * Scratch array reused by currentScale and onScroll, so reading the matrix allocates nothing
     * per touch event.
     */
    private final float[] values = new float[9];
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private float baseScale = 1f;
    /**
     * Set by onScroll when a horizontal drag could not move the picture, and cleared on each
     * ACTION_DOWN, so the parent can take over for the rest of that gesture only.
     */
    private boolean releaseToParent;

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = currentScale();
                float factor = detector.getScaleFactor();
                // For example, with baseScale 0.5 the range is 0.5 to 2.0. At scale 1.8 a factor
                // of 1.25 would give 2.25, which is clamped to 2.0.
                float target = Math.max(baseScale, Math.min(baseScale * MAX_SCALE, scale * factor));
                // postScale multiplies the current scale, so rescaling by target/scale lands
                // exactly on the clamped target. In the example the factor becomes about 1.11.
                factor = target / scale;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                fixTranslation();
                setImageMatrix(matrix);
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The 1% margin treats float drift after pinching back to the fit as not zoomed.
                // Any zoom above it restores the fit; otherwise the picture doubles around the
                // tapped point, which stays within MAX_SCALE.
                if (currentScale() > baseScale * 1.01f) {
                    fitToView();
                } else {
                    matrix.postScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, e.getX(), e.getY());
                    fixTranslation();
                    setImageMatrix(matrix);
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // At the fit scale nothing is dragged, and onTouchEvent sees zoomed as false and
                // lets the parent intercept the swipe.
                if (currentScale() <= baseScale * 1.01f) {
                    return false;
                }
                matrix.getValues(values);
                float before = values[Matrix.MTRANS_X];
                matrix.postTranslate(-distanceX, -distanceY);
                fixTranslation();
                setImageMatrix(matrix);
                matrix.getValues(values);
                // If a mostly horizontal drag moved the picture by under half a pixel,
                // fixTranslation clamped it at a side edge, so the rest of the gesture is released
                // to the parent.
                if (Math.abs(distanceX) > Math.abs(distanceY)
                        && Math.abs(values[Matrix.MTRANS_X] - before) < 0.5f) {
                    releaseToParent = true;
                }
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitToView();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitToView();
    }

    private void fitToView() {
        Drawable drawable = getDrawable();
        // Also reached from the superclass constructor, before the matrix exists.
        if (matrix == null || drawable == null || getWidth() == 0 || getHeight() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        float dw = drawable.getIntrinsicWidth();
        float dh = drawable.getIntrinsicHeight();
        // The smaller ratio fits the whole picture. For example, a 1080x1920 view and a 2000x1000
        // drawable give min(0.54, 1.92) = 0.54, a 1080x540 picture translated by (0, 690).
        baseScale = Math.min(getWidth() / dw, getHeight() / dh);
        matrix.reset();
        matrix.postScale(baseScale, baseScale);
        matrix.postTranslate((getWidth() - dw * baseScale) / 2f, (getHeight() - dh * baseScale) / 2f);
        setImageMatrix(matrix);
    }

    private float currentScale() {
        matrix.getValues(values);
        // Every scale applied here is uniform, so the horizontal scale also stands for the
        // vertical one.
        return values[Matrix.MSCALE_X];
    }

    /**
     * Keeps the picture centred when it is smaller than the view and its edges at the view's edges
     * when it is larger.
     */
    private void fixTranslation() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        bounds.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // Mapping the intrinsic rectangle through the matrix gives the picture's on-screen bounds.
        matrix.mapRect(bounds);
        float dx = 0;
        float dy = 0;
        // For example, with a view 1080 wide, bounds 100 to 900 (width 800) give dx = 140 - 100 =
        // 40, which centres the picture. Wider bounds starting at 50 give dx = -50.
        if (bounds.width() <= getWidth()) {
            dx = (getWidth() - bounds.width()) / 2f - bounds.left;
        } else if (bounds.left > 0) {
            dx = -bounds.left;
        } else if (bounds.right < getWidth()) {
            dx = getWidth() - bounds.right;
        }
        if (bounds.height() <= getHeight()) {
            dy = (getHeight() - bounds.height()) / 2f - bounds.top;
        } else if (bounds.top > 0) {
            dy = -bounds.top;
        } else if (bounds.bottom < getHeight()) {
            dy = getHeight() - bounds.bottom;
        }
        matrix.postTranslate(dx, dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A new gesture starts here, so a release left over from the previous drag is cleared.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            releaseToParent = false;
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        boolean zoomed = currentScale() > baseScale * 1.01f;
        // Two or more pointers keep the parent out, so a pinch is not taken as a swipe by the
        // parent.
        getParent().requestDisallowInterceptTouchEvent((zoomed && !releaseToParent) || event.getPointerCount() > 1);
        // Returning true claims the whole event stream, so the detectors get the moves and ups
        // that follow.
        return true;
    }
}
