package com.dortario.work.weight;

import android.content.Context;
import android.util.AttributeSet;

import com.dortario.widget.FlowTagView;

/**
 * The wrapped tags of the places a worker wants to work.
 */
public class ExpectAddrTagView extends FlowTagView {

    public ExpectAddrTagView(Context context) {
        super(context);
    }

    public ExpectAddrTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpectAddrTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
