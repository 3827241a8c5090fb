/*
 * A FrameLayout whose corner radius and border live in a JGJUILayoutHelper; the JGJUILayout
 * defaults read and change them through getLayoutHelper.
 */
package com.torlanex.scaffold.jgjui.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import android.widget.FrameLayout;


/**
 * 可设置圆角与描边的FrameLayout
 */
public class JGJUIFrameLayout extends FrameLayout implements JGJUILayout {

    private final JGJUILayoutHelper mLayoutHelper = new JGJUILayoutHelper(this);

    public JGJUIFrameLayout(Context context) {
        super(context);
    }

    public JGJUIFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JGJUIFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first and the border last, keeping it on top of them.
        super.dispatchDraw(canvas);
        mLayoutHelper.drawBorder(canvas);
    }

    @Override
    public JGJUILayoutHelper getLayoutHelper() {
        return mLayoutHelper;
    }
}
