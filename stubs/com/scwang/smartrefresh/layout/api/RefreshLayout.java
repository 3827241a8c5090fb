// Stand-in for SmartRefreshLayout 1.x (not served here): the 1.x names this app calls, handed on to
// the served SmartRefreshLayout 2.x (com.scwang.smart.refresh.*), which does the work.
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/** The 1.x layout type handed to the 1.x listeners; everything else comes from the 2.x interface. */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    /** The 1.x view of a 2.x layout handed to a listener (the layouts of this app are all 1.x ones). */
    static RefreshLayout of(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        return (RefreshLayout) layout;
    }
}
