/*
 * Sizes each compound drawable so its height equals the text's line height and its width keeps the
 * drawable's own aspect ratio. Every constructor, the intrinsic-bounds setter and setTextSize run
 * fitDrawables again, so the icons follow later changes to the drawables or to the text size.
 */
package com.torlanex.library.base.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose compound drawables are drawn as high as one line of its text (keeping their
 * aspect ratio), so icons beside the text follow the text size.
 */
public class DrawableSizeTextView extends AppCompatTextView {

    public DrawableSizeTextView(Context context) {
        super(context);
        fitDrawables();
    }

    public DrawableSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fitDrawables();
    }

    public DrawableSizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fitDrawables();
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        fitDrawables();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        fitDrawables();
    }

    private void fitDrawables() {
        Drawable[] drawables = getCompoundDrawables();
        int size = getLineHeight();
        // A line height of 0 or less leaves every drawable with the bounds it already had.
        if (size <= 0) {
            return;
        }
        for (Drawable drawable : drawables) {
            if (drawable == null) {
                continue;
            }
            int w = drawable.getIntrinsicWidth();
            int h = drawable.getIntrinsicHeight();
            // Example: a 48x24 icon with a line height of 20 gets width round(20 * 2.0) = 40, so
            // it is 40x20; a drawable without an intrinsic size becomes a 20x20 square.
            int width = (w > 0 && h > 0) ? Math.round(size * (w / (float) h)) : size;
            drawable.setBounds(0, 0, width, size);
        }
        // setCompoundDrawables keeps the bounds already set on each drawable, while the
        // intrinsic-bounds setter would reset them and undo the sizing.
        super.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }
}
