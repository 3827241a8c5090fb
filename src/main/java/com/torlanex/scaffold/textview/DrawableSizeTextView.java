/*
 * Sizes a TextView's compound drawables to one text line tall, keeping each one's width-to-height
 * ratio. Every constructor and setCompoundDrawablesWithIntrinsicBounds call resizeDrawables, which
 * takes the start/end set when either is present and the left/right set otherwise, sets new bounds
 * and reinstalls them.
 */
package com.torlanex.scaffold.textview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 图标大小跟随文字大小的TextView：左右上下的图标按文字行高等比缩放
 */
public class DrawableSizeTextView extends AppCompatTextView {

    public DrawableSizeTextView(Context context) {
        super(context);
        resizeDrawables();
    }

    public DrawableSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        resizeDrawables();
    }

    public DrawableSizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        resizeDrawables();
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        resizeDrawables();
    }

    private void resizeDrawables() {
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Only start and end decide the set; top and bottom are the same in both arrays.
        boolean relative = drawables[0] != null || drawables[2] != null;
        if (!relative) {
            drawables = getCompoundDrawables();
        }
        int size = getLineHeight();
        boolean changed = false;
        for (Drawable drawable : drawables) {
            if (drawable == null || size <= 0) {
                continue;
            }
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            if (width <= 0 || height <= 0) {
                drawable.setBounds(0, 0, size, size);
            } else {
                // Line height 40 with a 24x16 drawable gives bounds 60x40; a drawable without an
                // intrinsic size becomes square.
                drawable.setBounds(0, 0, Math.round(size * (float) width / height), size);
            }
            changed = true;
        }
        if (changed && relative) {
            // These setters keep the bounds just set, and neither is the overridden
            // intrinsic-bounds setter, so this does not recurse.
            setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3]);
        } else if (changed) {
            setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        }
    }
}
