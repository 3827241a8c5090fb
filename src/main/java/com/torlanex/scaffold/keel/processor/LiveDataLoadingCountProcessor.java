/*
 * Same start/finish counter as the dialog-based processor, but it only publishes the count through
 * a LiveData for a UI layer to observe and render.
 */
package com.torlanex.scaffold.keel.processor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jz.basic.keel.processor.LoadingCountProcessor;
import com.jz.basic.keel.publisher.LoadingCountLiveDataPublisher;

public class LiveDataLoadingCountProcessor implements LoadingCountLiveDataPublisher, LoadingCountProcessor {

    private final MutableLiveData<Integer> mLoadingCountLive = new MutableLiveData<>();
    private int mLoadingCount;


    @Override
    public LiveData<Integer> getLoadingCountLive() {
        return mLoadingCountLive;
    }

    @Override
    public synchronized void onSomethingStart() {
        // The count is incremented under the instance lock, so concurrent start and finish calls
        // never lose a step. The posted value may coalesce with others before observers see it.
        int loadingCount = ++mLoadingCount;
        mLoadingCountLive.postValue(loadingCount);
    }

    @Override
    public synchronized void onSomethingFinish() {
        int loadingCount = --mLoadingCount;
        mLoadingCountLive.postValue(loadingCount);
    }

}
