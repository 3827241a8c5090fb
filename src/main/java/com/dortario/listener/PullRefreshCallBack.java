/*
 * Pull refresh callbacks, one for pull-down and one for pull-up, each with its count.
 */
package com.dortario.listener;

public interface PullRefreshCallBack {
    void callBackPullDownToRefresh(int pullDowmRefreshCount);//下拉刷新

    void callBackPullUpToRefresh(int pullUpRefreshCount);
}
