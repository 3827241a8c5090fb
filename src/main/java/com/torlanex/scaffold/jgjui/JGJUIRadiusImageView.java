/*
 * An AppCompatImageView with rounded corners and a border, both held in a JGJUILayoutHelper that
 * the JGJUILayout default methods reach through getLayoutHelper. The helper clips the view to a
 * rounded outline once a radius is set.
 */
package com.torlanex.scaffold.jgjui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import com.torlanex.scaffold.jgjui.layout.JGJUILayout;
import com.torlanex.scaffold.jgjui.layout.JGJUILayoutHelper;

/**
 * 可设置圆角与描边的AppCompatImageView
 */
public class JGJUIRadiusImageView extends AppCompatImageView implements JGJUILayout {

    private final JGJUILayoutHelper mLayoutHelper = new JGJUILayoutHelper(this);

    public JGJUIRadiusImageView(Context context) {
        super(context);
    }

    public JGJUIRadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JGJUIRadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after super.onDraw so the border lies on top of the image.
        mLayoutHelper.drawBorder(canvas);
    }

    @Override
    public JGJUILayoutHelper getLayoutHelper() {
        return mLayoutHelper;
    }
}
