package com.dortario.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager as tall as its current page: each page registers its view with setObjectForPosition,
 * and resetHeight(position) resizes the pager to that page's height.
 */
public class ResetHeightViewPager extends ViewPager {

    private final SparseArray<View> pages = new SparseArray<>();
    private int currentHeight;

    public ResetHeightViewPager(Context context) {
        super(context);
    }

    public ResetHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setObjectForPosition(View view, int position) {
        pages.put(position, view);
    }

    /**
     * The pager takes the height of the page at position.
     */
    public void resetHeight(int position) {
        View page = pages.get(position);
        if (page == null) {
            return;
        }
        page.measure(MeasureSpec.makeMeasureSpec(getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels,
                MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        currentHeight = page.getMeasuredHeight();
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null && currentHeight > 0) {
            params.height = currentHeight;
            setLayoutParams(params);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (currentHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(currentHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
