// Stand-in for SmartRefreshLayout 1.x (not served here): the 1.x names this app calls, handed on to
// the served SmartRefreshLayout 2.x (com.scwang.smart.refresh.*), which does the work.
package com.scwang.smartrefresh.layout.api;

/** A pull-up footer of a {@link RefreshLayout}. */
public interface RefreshFooter extends com.scwang.smart.refresh.layout.api.RefreshFooter {
}
