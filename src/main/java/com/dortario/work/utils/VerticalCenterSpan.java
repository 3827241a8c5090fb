/*
 * Draws the text under this span at its own size, and by default in a fixed grey, centred
 * vertically in the line box instead of sitting on the shared baseline. getSize and draw both
 * build the same derived paint from the caller's paint, so the width reserved for the span matches
 * the width drawn.
 */
package com.dortario.work.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

//通过自定义行间距拓展类，设置垂直居中
public class VerticalCenterSpan extends ReplacementSpan {

    private float fontSizePx;
    private boolean isSetColor = true;

    public VerticalCenterSpan(float fontSizePx) {
        this.fontSizePx = fontSizePx;
    }

    public VerticalCenterSpan(float fontSizePx, boolean isSetColor) {
        this.fontSizePx = fontSizePx;
        this.isSetColor = isSetColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence charSequence, int i, int i1, Paint.FontMetricsInt fontMetricsInt) {

        CharSequence sub = charSequence.subSequence(i, i1);
        TextPaint textPaint = getCustomTextPaint(paint);
        // The width comes from the resized paint, and fontMetricsInt is left untouched, so the
        // line height stays that of the surrounding text.
        return ((int) textPaint.measureText(sub.toString()));
    }

    @Override
    public void draw(Canvas canvas, CharSequence charSequence, int start, int end, float v, int top, int baseLine, int bottom, Paint paint) {
        CharSequence sub = charSequence.subSequence(start, end);
        TextPaint textPaint = getCustomTextPaint(paint);
        Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();

        //计算画布中心点到baseLine的距离
        int transY = (top + bottom) / 2 - (baseLine + fm.descent + baseLine + fm.ascent) / 2;
        //这是文字垂直居中时的起点
        int y = baseLine + transY;
        // y is the baseline shifted by the gap between the middle of the line box and the middle
        // of the glyphs. For example, with top 0, bottom 40, baseLine 30, ascent -20 and descent
        // 5, the glyph middle is (30+5+30-20)/2 = 22 and transY is 20-22 = -2, so the text is
        // drawn at 28.
        canvas.drawText(sub.toString(), v, y, textPaint);

    }

    /**
     * 返回高亮显示TextPaint样式
     *
     * @param paint
     * @return
     */
    private TextPaint getCustomTextPaint(Paint paint) {
        // A new TextPaint built from the caller's paint, so changing colour and size here does not
        // alter the paint used for the rest of the line.
        TextPaint textPaint = new TextPaint(paint);
        if (isSetColor) {
            textPaint.setColor(Color.parseColor("#cccccc"));//该方法也有重载，功能类似
        }
        textPaint.setTextSize(fontSizePx);
        return textPaint;
    }
}
