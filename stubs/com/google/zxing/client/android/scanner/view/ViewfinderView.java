// Stand-in for the ZXing scanner module (com.google.zxing.client.android.scanner, never published):
// only the members this app calls. Encoding and decoding hand on to the served com.google.zxing:core.
package com.google.zxing.client.android.scanner.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/** The scanner's overlay: the screen shaded outside a centred square frame with a scan line. */
public class ViewfinderView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private int lineOffset;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The square the code is read from, in this view's pixels. */
    public Rect getFramingRect() {
        int size = Math.min(getWidth(), getHeight()) * 5 / 8;
        int left = (getWidth() - size) / 2;
        int top = (getHeight() - size) / 2;
        frame.set(left, top, left + size, top + size);
        return frame;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect r = getFramingRect();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x60000000);
        canvas.drawRect(0, 0, getWidth(), r.top, paint);
        canvas.drawRect(0, r.top, r.left, r.bottom, paint);
        canvas.drawRect(r.right, r.top, getWidth(), r.bottom, paint);
        canvas.drawRect(0, r.bottom, getWidth(), getHeight(), paint);
        paint.setColor(0xff2a84ff);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        canvas.drawRect(r, paint);
        if (r.height() > 0) {
            lineOffset = (lineOffset + 8) % r.height();
            canvas.drawLine(r.left + 8, r.top + lineOffset, r.right - 8, r.top + lineOffset, paint);
            postInvalidateDelayed(30, r.left, r.top, r.right, r.bottom);
        }
    }
}
