package com.torlanex.library.base;

import io.reactivex.disposables.Disposable;

/**
 * View-side contract for loading, messages, paging and Rx subscription lifetime.
 */
public interface ViewBehavior {

    /**
     * 显示/隐藏加载ui
     *
     * @param show show
     */
    void showLoadingUI(boolean show);

    /**
     * toast
     *
     * @param toast msg
     */
    void showApiToast(String toast);

    /**
     * dialog
     *
     * @param error msg
     */
    void showApiDialog(String error, String msg);

    void setPage(int page);

    /**
     * 订阅相关
     */
    void addRxBindingSubscribe(Disposable subscription, boolean showLoading);

    /**
     * Same as the two-argument form, but it leaves the loading state untouched.
     */
    void addRxBindingSubscribe(Disposable subscription);

    /**
     * Disposes every subscription added so far.
     */
    void disposeSubscribe();

    /**
     * @return 是否有数据
     */
    boolean showEmptyView(boolean result);
}
