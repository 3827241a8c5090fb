package com.torlanex.library.base.listener;

/**
 * Pull-to-refresh callbacks of PageListView (callBackPullDownToRefresh, callBackPullUpToRefresh);
 * the app listener of the same name.
 */
public interface PullRefreshCallBack extends com.dortario.listener.PullRefreshCallBack {
}
