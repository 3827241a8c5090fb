/*
 * An AppCompatTextView with rounded corners and a border from a JGJUILayoutHelper, set through the
 * JGJUILayout defaults via getLayoutHelper.
 */
package com.torlanex.scaffold.jgjui.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;


/**
 * 可设置圆角与描边的AppCompatTextView
 */
public class JGJUITextView extends AppCompatTextView implements JGJUILayout {

    private final JGJUILayoutHelper mLayoutHelper = new JGJUILayoutHelper(this);

    public JGJUITextView(Context context) {
        super(context);
    }

    public JGJUITextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JGJUITextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Uses onDraw rather than dispatchDraw since a TextView draws its text there; the border
        // follows the text so it stays on top.
        super.onDraw(canvas);
        mLayoutHelper.drawBorder(canvas);
    }

    @Override
    public JGJUILayoutHelper getLayoutHelper() {
        return mLayoutHelper;
    }
}
