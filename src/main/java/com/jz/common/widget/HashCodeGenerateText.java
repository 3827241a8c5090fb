/*
 * Renders a string as a text badge whose text, fill and 1dp border colors come from a palette row
 * chosen by the string's last character, so the same string always gets the same colors.
 * accordingHashCodeSetBackground builds a new drawable from that row and turns on text autosizing,
 * reading the radius only at that moment. While isQuare is on, onMeasure makes the view as tall as
 * it is wide.
 */
package com.jz.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.ColorUtils;
import androidx.core.widget.TextViewCompat;

import com.jz.basic.tools.DisplayUtils;

public class HashCodeGenerateText extends AppCompatTextView {
    /**
     * Each row holds the text color, then that color blended at partial alpha over white for the
     * border, then a fainter blend for the fill.
     */
    private static final int[][] COLOR_TABLE = {{0xff249af2, ColorUtils.compositeColors(0x80249af2, Color.WHITE), ColorUtils.compositeColors(0x1a249af2, Color.WHITE)},
            {0xffff6753, ColorUtils.compositeColors(0x80ff6753, Color.WHITE), ColorUtils.compositeColors(0x1aff6753, Color.WHITE)},
            {0xff8038f4, ColorUtils.compositeColors(0x808038f4, Color.WHITE), ColorUtils.compositeColors(0x1a8038f4, Color.WHITE)},
            {0xff2f71ff, ColorUtils.compositeColors(0x802f71ff, Color.WHITE), ColorUtils.compositeColors(0x1a2f71ff, Color.WHITE)},
            {0xff04c1a8, ColorUtils.compositeColors(0x8004c1a8, Color.WHITE), ColorUtils.compositeColors(0x1a04c1a8, Color.WHITE)},
            {0xff2ec821, ColorUtils.compositeColors(0x802ec821, Color.WHITE), ColorUtils.compositeColors(0x1a2ec821, Color.WHITE)},
            {0xffff8902, ColorUtils.compositeColors(0x80ff8902, Color.WHITE), ColorUtils.compositeColors(0x1aff8902, Color.WHITE)},
            {0xffff589e, ColorUtils.compositeColors(0x80ff589e, Color.WHITE), ColorUtils.compositeColors(0x1aff589e, Color.WHITE)},
            {0xfff8ac00, ColorUtils.compositeColors(0x80f8ac00, Color.WHITE), ColorUtils.compositeColors(0x1af8ac00, Color.WHITE)},
            {0xff78c300, ColorUtils.compositeColors(0x8078c300, Color.WHITE), ColorUtils.compositeColors(0x1a78c300, Color.WHITE)}};
    /**
     * Defaults to true, so every new instance measures square until setQuare(false) is called.
     */
    private boolean isQuare = true;
    private int radius = 0;

    public HashCodeGenerateText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeText();
    }

    public HashCodeGenerateText(Context context) {
        super(context);
        strokeText();
    }

    public HashCodeGenerateText(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeText();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (isQuare) {
            // Example: measured 100x60 gives padding 6 on each side and a final size of 100x100;
            // the height is always replaced by the width.
            int padding = (int) (Math.min(getMeasuredWidth(), getMeasuredHeight()) * 0.1);
            setPadding(padding, padding, padding, padding);
            setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
        }
    }

    public void setQuare(boolean quare) {
        isQuare = quare;
        // Re-runs onMeasure so the square rule and padding switch on or off at once.
        requestLayout();
    }

    public void setRadius(int radius) {
        // Not applied here; only the next accordingHashCodeSetBackground call reads it, and 0 or
        // less leaves sharp corners.
        this.radius = radius;
    }

    public void accordingHashCodeSetBackgroundAndTextString(String ori) {
        setText(ori);
        accordingHashCodeSetBackground(ori);
    }

    /**
     * 描边
     */
    private void strokeText() {

    }

    /**
     * 为string创建随机的颜色，并设置背景
     *
     * @param ori
     */
    public void accordingHashCodeSetBackground(String ori) {
        // A new drawable is built on every call, so an earlier background is dropped rather than
        // edited.
        GradientDrawable gradientDrawable = new GradientDrawable();
        if (radius > 0) {
            gradientDrawable.setCornerRadius(radius);
        }
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        int[] colors = randomColors(ori);
        gradientDrawable.setColor(colors[2]);
        gradientDrawable.setStroke(DisplayUtils.dp2px(getContext(), 1.0f), colors[1]);
        // Replaces any text color set earlier, such as the white the layout assigns on creation.
        setTextColor(colors[0]);
        setBackground(gradientDrawable);
        setIncludeFontPadding(false);
        // Text scales between 4sp and 48sp in 1sp steps to fit the padded square.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 4, 48, 1, TypedValue.COMPLEX_UNIT_SP);
    }


    /**
     * 为ori随机一种颜色颜色
     *
     * @param ori
     * @return 包含三个颜色元素的数组，0为文字颜色，1为边颜色，2为内部颜色
     */
    private static int[] randomColors(String ori) {
        // Null or empty input falls back to the first row.
        int[] colors = COLOR_TABLE[0];
        if (ori == null || ori.length() == 0) {
            return colors;
        }
        try {
            char lastChar = ori.charAt(ori.length() - 1);
            // The choice is deterministic, not random: for "ab" the last char 'b' is 98, and 98 %
            // 10 = 8 selects row 8.
            int index = Math.abs(lastChar % COLOR_TABLE.length);
            colors = COLOR_TABLE[index];
        } catch (Exception ex) {

        }
        return colors;
    }
}
