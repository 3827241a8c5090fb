/*
 * Callbacks WheelView sends when a scroll begins and when it ends.
 */
package com.torlanex.scaffold.wheelview;

/**
 * 滚轮滚动开始、结束的监听
 */
public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
