/*
 * A LinearLayout with a corner radius and border held in a JGJUILayoutHelper, read and set through
 * the JGJUILayout defaults via getLayoutHelper.
 */
package com.torlanex.scaffold.jgjui.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import android.widget.LinearLayout;


/**
 * 可设置圆角与描边的LinearLayout
 */
public class JGJUILinearLayout extends LinearLayout implements JGJUILayout {

    private final JGJUILayoutHelper mLayoutHelper = new JGJUILayoutHelper(this);

    public JGJUILinearLayout(Context context) {
        super(context);
    }

    public JGJUILinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JGJUILinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The border is painted after dispatchDraw has drawn the children, so it stays on top of
        // them.
        super.dispatchDraw(canvas);
        mLayoutHelper.drawBorder(canvas);
    }

    @Override
    public JGJUILayoutHelper getLayoutHelper() {
        return mLayoutHelper;
    }
}
