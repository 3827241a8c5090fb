/*
 * Makes a LinearLayoutManager whose jumps and smooth scrolls bring the target item to the start
 * edge of the list, while scrollTopPositionVisible keeps the default smooth scroll that stops as
 * soon as the item is in view.
 */
package com.jz.basic.recyclerview.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class StartAnchorLinearLayoutManager extends LinearLayoutManager {
    
    public StartAnchorLinearLayoutManager(Context context) {
        super(context);
    }
    
    public StartAnchorLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
    
    public StartAnchorLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    
    @Override
    public void scrollToPosition(int position) {
        // An offset of 0 lines the item up with the start edge instead of scrolling the least
        // distance; with reverseLayout the offset counts from the bottom.
        scrollToPositionWithOffset(position, 0);
    }
    
    @Override
    public void smoothScrollToPosition(RecyclerView view, RecyclerView.State state, int position) {
        StartAnchorSmoothScroller scroller = new StartAnchorSmoothScroller(view.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
    
    public void scrollTopPositionVisible(RecyclerView view, int position) {
        // Default snap preference, so the list stops once the item is in view.
        LinearSmoothScroller scroller = new LinearSmoothScroller(view.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
    
}
