// Stand-in for SmartTable 2.x (com.bin.david.form; not served here): only the members this app calls.
package com.bin.david.form.data.style;

import android.content.Context;
import android.graphics.Paint;

import com.bin.david.form.utils.DensityUtils;

/** Text size (given in sp) and colour. */
public class FontStyle {
    private final int textSizePx;
    private final int textColor;

    public FontStyle(Context context, int sp, int textColor) {
        this.textSizePx = DensityUtils.sp2px(context, sp);
        this.textColor = textColor;
    }

    public FontStyle(int textSizePx, int textColor) {
        this.textSizePx = textSizePx;
        this.textColor = textColor;
    }

    public void fillPaint(Paint paint) {
        paint.setColor(textColor);
        paint.setTextSize(textSizePx);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
    }
}
