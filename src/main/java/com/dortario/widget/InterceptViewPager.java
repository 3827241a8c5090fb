/*
 * A ViewPager that decides, per gesture, whether its parent may take over touch events.
 * dispatchTouchEvent compares raw screen coordinates with the last anchor point. A move of at
 * least 200 px on one axis and under 200 px on the other lets the parent intercept horizontal
 * motion or blocks it for vertical motion, then resets the anchor. Every event still goes on to
 * the normal ViewPager dispatch.
 */
package com.dortario.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * @description    viewPager嵌套viewPager 滚动冲突问题
 */
public class InterceptViewPager extends ViewPager {

    public InterceptViewPager(Context context) {
        super(context);
    }

    public InterceptViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    /**
     * The anchor is set on ACTION_DOWN and moved only once a clear direction is detected.
     */
    float lastX;
    float lastY;
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        float x1,y1,deltaX,deltaY;
        // Raw coordinates keep the deltas in screen space while the pager itself scrolls.
        x1 = ev.getRawX();
        y1 = ev.getRawY();
        switch (action) {
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_DOWN:
                lastX = x1;
                lastY = y1;
                break;
            case MotionEvent.ACTION_MOVE:
                deltaX = x1 - lastX;
                deltaY = y1 - lastY;
                // For example, moving from (100, 500) to (320, 540) gives deltaX 220 and deltaY
                // 40, so the parent may intercept. Small moves, or moves past 200 on both axes,
                // leave the anchor and the earlier choice unchanged.
                if(Math.abs(deltaX) >= 200 && Math.abs(deltaY)<200){
                    // This is X-axis swipe
                    getParent().requestDisallowInterceptTouchEvent(false);
                    lastX = x1;
                    lastY = y1;
                }else if(Math.abs(deltaY) >= 200 && Math.abs(deltaX)<200){
                    // This is Y-axis swipe
                    getParent().requestDisallowInterceptTouchEvent(true);
                    lastX = x1;
                    lastY = y1;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
