// Stand-in for SmartRefreshLayout 1.x (not served here): the 1.x names this app calls, handed on to
// the served SmartRefreshLayout 2.x (com.scwang.smart.refresh.*), which does the work.
package com.scwang.smartrefresh.layout.constant;

/**
 * The states of a layout under their 1.x names. The layout reports its state as the 2.x enum
 * (getState() comes from the 2.x layout), so these names stand for the 2.x values and compare
 * equal to what getState() returns.
 */
public final class RefreshState {
    public static final com.scwang.smart.refresh.layout.constant.RefreshState None =
            com.scwang.smart.refresh.layout.constant.RefreshState.None;

    private RefreshState() {
    }
}
