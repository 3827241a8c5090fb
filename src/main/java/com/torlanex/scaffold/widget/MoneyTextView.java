/*
 * A TextView that turns on the OpenType "tnum" feature, which gives every digit the same advance
 * width, so amounts line up in columns and keep their width when the value changes.
 */
package com.torlanex.scaffold.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 金额文字：数字使用等宽字形，金额上下对齐、变化时不跳动
 */
public class MoneyTextView extends AppCompatTextView {

    public MoneyTextView(Context context) {
        this(context, null);
    }

    public MoneyTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MoneyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFontFeatureSettings("tnum");
    }
}
