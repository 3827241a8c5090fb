/*
 * A ListView that, when its height is wrap_content, measures against a very large AT_MOST bound so
 * that every row is laid out at full height, as needed inside a scrolling parent.
 */
package com.jz.sign.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ListView;

public class WrapListView extends ListView {
    public WrapListView(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = heightMeasureSpec;
        ViewGroup.LayoutParams layoutParams=getLayoutParams();
        if(layoutParams.height==ViewGroup.LayoutParams.WRAP_CONTENT){
             expandSpec = MeasureSpec.makeMeasureSpec(
                     Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
