/*
 * Callbacks for pull-down refresh and pull-up load, each given a page number.
 */
package com.jz.sign.utils;

/**
 * @description: 下拉刷新，上拉加载
 */
public interface PullRefreshCallBack {

    void callBackPullDownToRefresh(int page);

    void callBackPullUpToRefresh(int page);

}
