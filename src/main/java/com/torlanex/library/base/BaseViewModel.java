/*
 * Deprecated ViewModel base that implements ViewBehavior by turning UI requests into LiveData
 * events an observing view reacts to. These cover the loading flag, toast text, error text and
 * page number. It also gathers Rx subscriptions in one CompositeDisposable that disposeSubscribe
 * tears down. Subclasses get the shared DataManager and may override subscribeEvent.
 */
package com.torlanex.library.base;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

@Deprecated
public class BaseViewModel extends AndroidViewModel implements ViewBehavior {


    private final MutableLiveData<Boolean> loadingEvent = new MutableLiveData<Boolean>();

    private final MutableLiveData<String> apiToast = new MutableLiveData<String>();

    private final MutableLiveData<String> apiError = new MutableLiveData<String>();

    protected MutableLiveData<Integer> page = new MutableLiveData<Integer>();

    private CompositeDisposable disposable;

    protected DataManager mDataManager;


    public BaseViewModel(Application application) {
        super(application);

        mDataManager = DataManager.getDataManager();

        // This runs inside the base constructor, so an override executes before the subclass's own
        // field initializers and constructor body.
        subscribeEvent();
    }

    /**
     * 订阅需要的事件
     */
    protected void subscribeEvent() {

    }

    @Override
    public void showLoadingUI(boolean show) {
        // LiveData.setValue must be called on the main thread. The same holds for every setter in
        // this class, and a call from a background thread throws.
        loadingEvent.setValue(show);
    }

    @Override
    public void showApiToast(String toast) {
        apiToast.setValue(toast);
    }

    @Override
    public void showApiDialog(String error, String desc) {
        // Error and description are joined with a comma, so "500" and "busy" become "500,busy",
        // which observers split apart.
        String data = error + "," + desc;
        apiError.setValue(data);
    }

    public MutableLiveData<Boolean> getLoadingEvent() {
        return loadingEvent;
    }

    public MutableLiveData<String> getApiToast() {
        return apiToast;
    }

    public MutableLiveData<String> getApiError() {
        return apiError;
    }

    public MutableLiveData<Integer> getPage() {
        return page;
    }

    @Override
    public void setPage(int page) {
        // Stores one less than the given page, never below 1. setPage(3) posts 2, while setPage(1)
        // and setPage(0) both post 1.
        page = page > 1 ? page - 1 : 1;
        this.page.setValue(page);
    }

    @Override
    public boolean showEmptyView(boolean result) {
        // Returns false for any input.
        return false;
    }

    @Override
    public void addRxBindingSubscribe(Disposable subscription, boolean showLoading) {
        showLoadingUI(showLoading);
        // The composite is created lazily, and created again after disposeSubscribe nulls it, so
        // adds after a teardown still work.
        if (disposable == null) {
            disposable = new CompositeDisposable();
        }
        disposable.add(subscription);
    }

    @Override
    public void addRxBindingSubscribe(Disposable subscription) {
        if (disposable == null) {
            disposable = new CompositeDisposable();
        }
        disposable.add(subscription);
    }

    @Override
    public void disposeSubscribe() {
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
            disposable.clear();
            // Nulling the field matters because adding to a disposed CompositeDisposable disposes
            // the new subscription at once. The next add instead starts a fresh composite.
            disposable = null;
        }

    }
}
