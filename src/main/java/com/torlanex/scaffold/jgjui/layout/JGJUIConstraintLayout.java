/*
 * A ConstraintLayout with rounded corners and a border, both kept in a JGJUILayoutHelper that
 * JGJUILayout's default getters and setters reach through getLayoutHelper.
 */
package com.torlanex.scaffold.jgjui.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;


/**
 * 可设置圆角与描边的ConstraintLayout
 */
public class JGJUIConstraintLayout extends ConstraintLayout implements JGJUILayout {

    private final JGJUILayoutHelper mLayoutHelper = new JGJUILayoutHelper(this);

    public JGJUIConstraintLayout(Context context) {
        super(context);
    }

    public JGJUIConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JGJUIConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The border is drawn in dispatchDraw after the children, so no child can paint over it.
        super.dispatchDraw(canvas);
        mLayoutHelper.drawBorder(canvas);
    }

    @Override
    public JGJUILayoutHelper getLayoutHelper() {
        return mLayoutHelper;
    }
}
