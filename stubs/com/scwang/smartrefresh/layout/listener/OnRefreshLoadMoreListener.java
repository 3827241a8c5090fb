// Stand-in for SmartRefreshLayout 1.x (not served here): the 1.x names this app calls, handed on to
// the served SmartRefreshLayout 2.x (com.scwang.smart.refresh.*), which does the work.
package com.scwang.smartrefresh.layout.listener;

/** Both the refresh and the load-more callback. */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener,
        com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
}
