/*
 * Smooth scroller that ends with the target item's leading edge aligned to the list's start edge,
 * both horizontally and vertically.
 */
package com.jz.basic.recyclerview.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class StartAnchorSmoothScroller extends LinearSmoothScroller {
    
    public StartAnchorSmoothScroller(Context context) {
        super(context);
    }
    
    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }
    
    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
    
}
