/*
 * AndroidViewModel base that exposes a loading counter and a tips channel as LiveData by
 * delegating each call to one of two processor objects, and keeps RxJava subscriptions for
 * disposal. Subscriptions go either into one shared CompositeDisposable or into per-domain groups
 * keyed by a string, so a caller can cancel one domain with disposeSubscribe while others keep
 * running. onCleared empties all of them when the view model is discarded.
 */
package com.torlanex.scaffold.keel.viewmodel;

import android.app.Application;
import android.util.ArrayMap;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.torlanex.scaffold.keel.processor.LiveDataLoadingCountProcessor;
import com.torlanex.scaffold.keel.processor.LiveDataTipsProcessor;
import com.jz.basic.keel.bean.TipsPacked;
import com.jz.basic.keel.processor.LoadingCountProcessor;
import com.jz.basic.keel.processor.TipsProcessor;
import com.jz.basic.keel.publisher.LoadingCountLiveDataPublisher;
import com.jz.basic.keel.publisher.TipsLiveDataPublisher;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class ArchAndroidViewModel extends AndroidViewModel implements LoadingCountLiveDataPublisher, TipsLiveDataPublisher,
        LoadingCountProcessor, TipsProcessor {

    /**
     * Receives onSomethingStart and onSomethingFinish and publishes the resulting count through
     * getLoadingCountLive.
     */
    protected final LiveDataLoadingCountProcessor mLiveDataLoadingCountProcessor = new LiveDataLoadingCountProcessor();

    protected final LiveDataTipsProcessor mLiveDataTipsProcessor = new LiveDataTipsProcessor();

    /**
     * Subscriptions placed here live until onCleared.
     */
    protected final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Maps a domain name to its group of subscriptions; ArrayMap is not thread-safe, so
     * addDisposable and disposeSubscribe should stay on one thread.
     */
    protected final Map<String, CompositeDisposable> mMapDisposable = new ArrayMap<>();

    public ArchAndroidViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes the shared subscriptions but leaves the container usable, unlike dispose.
        mCompositeDisposable.clear();
        for (String key : mMapDisposable.keySet()) {
            final CompositeDisposable compositeDisposable = mMapDisposable.get(key);
            // Groups already disposed are skipped, and the map is emptied afterwards in one step
            // instead of removing entries inside the keySet loop.
            if (null != compositeDisposable && !compositeDisposable.isDisposed()) {
                compositeDisposable.dispose();
                compositeDisposable.clear();
            }
        }
        mMapDisposable.clear();
    }

    @Override
    public LiveData<Integer> getLoadingCountLive() {
        return mLiveDataLoadingCountProcessor.getLoadingCountLive();
    }

    @Override
    public LiveData<TipsPacked> getTipsLive() {
        return mLiveDataTipsProcessor.getTipsLive();
    }

    @Override
    public void onTipsConsumed(TipsPacked message) {
        mLiveDataTipsProcessor.onTipsConsumed(message);
    }

    @Override
    public void onSomethingStart() {
        mLiveDataLoadingCountProcessor.onSomethingStart();
    }

    @Override
    public void onSomethingFinish() {
        mLiveDataLoadingCountProcessor.onSomethingFinish();
    }

    @Override
    public void showTips(TipsPacked tipsPacked) {
        mLiveDataTipsProcessor.showTips(tipsPacked);
    }

    /**
     * Lazily creates the group for a new domain, so repeated calls with the same domain collect
     * into one group; a null domain is an allowed ArrayMap key.
     */
    public void addDisposable(String domain, Disposable disposable) {
        CompositeDisposable compositeDisposable = mMapDisposable.get(domain);
        if (null == compositeDisposable) {
            compositeDisposable = new CompositeDisposable();
            mMapDisposable.put(domain, compositeDisposable);
        }
        compositeDisposable.add(disposable);
    }

    /**
     * Cancels every subscription in each named domain and forgets the domain, so a later
     * addDisposable with that name starts a fresh group; unknown names are ignored, and no
     * arguments does nothing.
     */
    public void disposeSubscribe(String... domains) {
        for (String domain : domains) {
            final CompositeDisposable compositeDisposable = mMapDisposable.get(domain);
            if (null == compositeDisposable){
                continue;
            }
            // Removed before disposing so the map never keeps a disposed group, which would
            // dispose anything later added to it at once.
            mMapDisposable.remove(domain);
            if (!compositeDisposable.isDisposed()) {
                compositeDisposable.dispose();
            }
        }
    }
}
