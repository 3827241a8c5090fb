package com.dortario.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The pictures of a message or log in a grid of three columns, all rows shown.
 */
public class NineGridMsgImageView extends GridView {

    public NineGridMsgImageView(Context context) {
        this(context, null);
    }

    public NineGridMsgImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridMsgImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNumColumns(3);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
