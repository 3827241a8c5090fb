/*
 * A GridView that, when its height is wrap_content, measures tall enough to show all its rows
 * inside a scrolling parent; setListViewHeightBasedOnChildren instead sets a fixed height from the
 * adapter's rows.
 */
package com.jz.sign.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;

public class WrapGridview extends GridView {
    public WrapGridview(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = heightMeasureSpec;
        ViewGroup.LayoutParams layoutParams=getLayoutParams();
        // A huge AT_MOST bound lets the grid report its full content height; the shift by 2 keeps
        // the size clear of the MeasureSpec mode bits.
        if(layoutParams.height==ViewGroup.LayoutParams.WRAP_CONTENT){
            expandSpec = MeasureSpec.makeMeasureSpec(
                    Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    public void setListViewHeightBasedOnChildren() {
        // 获取adapter
        ListAdapter adapter = getAdapter();
        if (adapter == null) {
            return;
        }
        // 固定列宽，有多少列
        int col = getNumColumns();
        int totalHeight = 0;
        // i每次加上列数
        for (int i = 0; i < adapter.getCount(); i += col) {
            // 获取每一行的第一个item
            View listItem = adapter.getView(i, null, this);
            listItem.measure(0, 0);
            // 获取item的高度和
            totalHeight += listItem.getMeasuredHeight();
            Log.e("height", listItem.getMeasuredHeight() + "");
        }
        // 获取布局参数
        ViewGroup.LayoutParams params = this.getLayoutParams();
        // 设置高度
        params.height = totalHeight;
        // 设置参数
        this.setLayoutParams(params);
    }
}
