/*
 * Contract a presenter fulfils so a screen can attach itself, check attachment, detach, and
 * release its Rx subscriptions.
 */
package com.dortario.mvp.base;

import io.reactivex.disposables.Disposable;

public interface AbstractPresenter<V extends AbstractView> {
    void attachView(V view);
    boolean isAttachedView();
    void detachView();
    void disposeSubscribe();
    void addRxBindingSubscribe(Disposable disposable);
}
