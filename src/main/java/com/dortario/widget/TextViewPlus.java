/*
 * Measures a text view normally. Once it has a layout, it replaces the measured height with its
 * line count times the font height (descent minus ascent) plus 5 px, adds the compound top and
 * bottom padding, and keeps the measured width.
 */
package com.dortario.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextViewPlus extends TextView {
    public TextViewPlus(Context context) {
        super(context);
    }

    public TextViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewPlus(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Before the first layout exists getLayout is null, and the default measured height is
        // kept.
        if (getLayout() != null) {
            // Example: 3 lines with ascent -28 and descent 7 give 3 * 35 + 5 = 110; ceil keeps
            // 110, and then the padding is added.
            int height = (int) Math.ceil(getMaxLineHeight(getText().toString())) + getCompoundPaddingTop() + getCompoundPaddingBottom();
            int width = getMeasuredWidth();
            setMeasuredDimension(width, height);
        }
    }

    /**
     * 获取文本的最大高度
     */
    private float getMaxLineHeight(String content) {
        // Needs an Activity context and a LinearLayout parent, or this throws ClassCastException.
        // A 1080 px screen with 30 + 30 parent padding gives 1020; the line count comes from the
        // measured layout.
        Activity activity = (Activity) getContext();
        float screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
        float left = ((LinearLayout) getParent()).getPaddingLeft();
        float right = ((LinearLayout) getParent()).getPaddingRight();
        //控件宽度最大值
        float maxWidth = screenWidth - left - right;
        //行数 = 已测量布局的行数
        int count = getLayout().getLineCount();
        //行数 * 字体高度 + 5
        float textHeight = count * (getPaint().getFontMetrics().descent - getPaint().getFontMetrics().ascent) + 5;
        return textHeight;
    }
}
