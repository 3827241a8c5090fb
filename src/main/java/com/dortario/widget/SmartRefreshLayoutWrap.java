/*
 * Adds one layout attribute to SmartRefreshLayoutExpand. Index 0 of the SmartRefreshLayoutWrap
 * styleable, an int that defaults to 0, is read at construction and passed to setPureScrollMode.
 */
package com.dortario.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.torlanex.jgj.corporate.R;

/**
 * 补充SmartRefreshLayout的配置项
 */
public class SmartRefreshLayoutWrap extends SmartRefreshLayoutExpand {

    public SmartRefreshLayoutWrap(Context context) {
        this(context, null);
    }

    public SmartRefreshLayoutWrap(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SmartRefreshLayoutWrap);
        // Read before recycle, since the TypedArray must not be used after it.
        int pureScrollMode = typedArray.getInt(0, 0);
        typedArray.recycle();

        //设置纯滚动模式
        setPureScrollMode(pureScrollMode);
    }
}
