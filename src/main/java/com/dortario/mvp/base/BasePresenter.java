/*
 * Presenters register each request's subscription through addRxBindingSubscribe. detachView first
 * disposes them all and then drops the view, so isAttachedView is false from then until the next
 * attachView.
 */
package com.dortario.mvp.base;

import com.dortario.mvp.model.DataManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the presenters: holds the attached view and the requests' subscriptions, which are
 * disposed when the view detaches.
 */
public class BasePresenter<V extends AbstractView> implements AbstractPresenter<V> {

    protected V mView;
    protected DataManager mDataManager = DataManager.getDataManager();
    private CompositeDisposable compositeDisposable;

    @Override
    public void attachView(V view) {
        this.mView = view;
    }

    @Override
    public boolean isAttachedView() {
        return mView != null;
    }

    @Override
    public void detachView() {
        disposeSubscribe();
        mView = null;
    }

    @Override
    public void disposeSubscribe() {
        if (compositeDisposable != null) {
            // clear() disposes the held subscriptions but keeps the container usable, unlike
            // dispose(), so one presenter can attach and detach views many times and keep adding
            // subscriptions.
            compositeDisposable.clear();
        }
    }

    @Override
    public void addRxBindingSubscribe(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }
}
