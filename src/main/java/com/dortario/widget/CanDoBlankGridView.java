package com.dortario.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * Grid that takes the full height of its cells and lets a tap on its empty area reach the view
 * behind it instead of being swallowed by the grid.
 */
public class CanDoBlankGridView extends GridView {

    public CanDoBlankGridView(Context context) {
        super(context);
    }

    public CanDoBlankGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CanDoBlankGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN
                && pointToPosition((int) ev.getX(), (int) ev.getY()) == INVALID_POSITION) {
            return false;
        }
        return super.onTouchEvent(ev);
    }
}
