package com.torlanex.library.core.base;

import android.app.Application;
import android.os.Looper;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.jz.basic.keel.bean.TipsPacked;
import com.jz.basic.keel.processor.LoadingCountProcessor;
import com.jz.basic.keel.processor.TipsProcessor;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the screens' ViewModels. The base screens (BaseActivity, BaseFragment,
 * BaseLazyFragment) observe loadingUI, toastUI, apiException and mWeakTipsLive; requests report
 * through them via BaseObserver/DataObserver or the loading and tips processors. Subscriptions
 * are kept per tag and disposed in onCleared.
 */
public abstract class BaseViewModel extends AndroidViewModel implements LoadingCountProcessor, TipsProcessor {

    /**
     * true shows the loading view, false hides it.
     */
    public final MutableLiveData<Boolean> loadingUI = new MutableLiveData<>();

    /**
     * Text shown as a toast.
     */
    public final MutableLiveData<String> toastUI = new MutableLiveData<>();

    /**
     * true when a first page came back empty or failed.
     */
    public final MutableLiveData<Boolean> emptyUI = new MutableLiveData<>();

    /**
     * Server error code and message, handled by TokenInvalidUtils.showErrOrMsg.
     */
    public final MutableLiveData<Pair<String, String>> apiException = new MutableLiveData<>();

    /**
     * Tips mode and text for a weak toast.
     */
    public final MutableLiveData<Pair<Integer, String>> mWeakTipsLive = new MutableLiveData<>();

    private final Map<String, CompositeDisposable> mMapDisposable = new HashMap<>();

    private int currentPage = 1;

    private int loadingCount = 0;

    public BaseViewModel(@NonNull Application application) {
        super(application);
        subscribeEvent();
    }

    /**
     * 订阅需要的事件. Runs in the constructor, before the subclass's fields are initialised;
     * subclasses with nothing to subscribe keep this empty body.
     */
    protected void subscribeEvent() {
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void showLoadingUI(boolean show) {
        setValue(loadingUI, show);
    }

    public void showToastUI(String toast) {
        setValue(toastUI, toast);
    }

    public void showEmptyUI(boolean empty) {
        setValue(emptyUI, empty);
    }

    public void showWeakTips(int mode, String msg) {
        setValue(mWeakTipsLive, new Pair<>(mode, msg));
    }

    public void apiException(String errorCode, String errorMessage) {
        setValue(apiException, new Pair<>(errorCode, errorMessage));
    }

    /**
     * Subscriptions added under the same tag are disposed together by disposeSubscribe(tag).
     */
    public void addDisposable(String tag, Disposable disposable) {
        synchronized (mMapDisposable) {
            CompositeDisposable compositeDisposable = mMapDisposable.get(tag);
            if (compositeDisposable == null) {
                compositeDisposable = new CompositeDisposable();
                mMapDisposable.put(tag, compositeDisposable);
            }
            compositeDisposable.add(disposable);
        }
    }

    /**
     * Disposes the subscriptions added under tag; the tag can be used again afterwards.
     */
    public void disposeSubscribe(String tag) {
        CompositeDisposable compositeDisposable;
        synchronized (mMapDisposable) {
            compositeDisposable = mMapDisposable.remove(tag);
        }
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    /**
     * Disposes every subscription of this ViewModel.
     */
    public void disposeSubscribe() {
        synchronized (mMapDisposable) {
            for (CompositeDisposable compositeDisposable : mMapDisposable.values()) {
                if (!compositeDisposable.isDisposed()) {
                    compositeDisposable.dispose();
                }
            }
            mMapDisposable.clear();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposeSubscribe();
    }

    @Override
    public void onSomethingStart() {
        synchronized (this) {
            loadingCount++;
        }
        showLoadingUI(true);
    }

    @Override
    public void onSomethingFinish() {
        boolean idle;
        synchronized (this) {
            loadingCount = Math.max(0, loadingCount - 1);
            idle = loadingCount == 0;
        }
        if (idle) {
            showLoadingUI(false);
        }
    }

    /**
     * Level 1 is a weak toast and level 2 a common toast; other levels show nothing.
     */
    @Override
    public void showTips(TipsPacked tipsPacked) {
        if (tipsPacked == null) {
            return;
        }
        String msg = tipsPacked.msg == null ? null : tipsPacked.msg.toString();
        if (tipsPacked.tipLevel == 2) {
            showToastUI(msg);
        } else if (tipsPacked.tipLevel == 1) {
            showWeakTips(tipsPacked.tipMood, msg);
        }
    }

    /**
     * setValue on the main thread, postValue from any other.
     */
    private static <T> void setValue(MutableLiveData<T> liveData, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }
}
