/*
 * Static helpers that change how a TextView's paint draws its text and estimate text widths from
 * that same paint; each one does nothing or returns 0 when the view is null.
 */
package com.jz.basic.tools.view;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * TextView边缩控制
 */
public class TextViewTools {
	/**
	 * 设置textview描边
	 * @param textView
	 * @param width
	 */
	public static void setTextPaintStrokeWidth(TextView textView, float width) {
		if(null != textView) {
			// 设置文字描边
			textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
			// 设置描边的宽度
			textView.getPaint().setStrokeWidth(width);
			// 强制刷新 view
			textView.invalidate();
		}
	}
	/**
	 * 设置 TextView 加粗
	 * @param textView
	 */
	public static void setTextBold(TextView textView) {
		if(null == textView) return;
		// 加粗的 style
		TextPaint textPaint = textView.getPaint();
		// FILL_AND_STROKE with a small stroke width thickens every glyph outline, giving a
		// faux-bold look without switching to a bold typeface.
		textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		textPaint.setStrokeWidth(0.8f);
		textView.setLayerPaint(textPaint);
	}
	/**
	 * 获取textview宽带
	 * @param textView
	 */
	public static int getTextWidth(TextView textView) {
		if(null == textView) return 0;
		String text = textView.getText().toString();
		if(TextUtils.isEmpty(text)) return 0;
		return (int) textView.getPaint().measureText(text);
	}
	/**
	 * 获取textview上指定宽度最多展示的字数
	 * @param textView
	 */
	public static int getShowTextCount(TextView textView, int width) {
		if(null == textView)return 0;
		String chinese = "好";
		float charWidth = textView.getPaint().measureText(chinese);
		// Divides the width by the measured width of one CJK glyph and truncates, e.g. width 100
		// with a 14px glyph gives 7; narrower characters such as Latin letters may fit more than
		// this count.
		return (int) (width / charWidth);
	}
}
