/*
 * Publishes tips through a LiveData and remembers the latest one so that a consumer can
 * acknowledge it.
 */
package com.torlanex.scaffold.keel.processor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jz.basic.keel.bean.TipsPacked;
import com.jz.basic.keel.processor.TipsProcessor;
import com.jz.basic.keel.publisher.TipsLiveDataPublisher;

import java.util.Objects;

public class LiveDataTipsProcessor implements TipsProcessor, TipsLiveDataPublisher {
    public final MutableLiveData<TipsPacked> mTipsPackLiveData = new MutableLiveData<>();
    private TipsPacked mLatestTips;


    @Override
    public synchronized void showTips(TipsPacked data) {
        mLatestTips = data;
        mTipsPackLiveData.postValue(data);
    }

    @Override
    public LiveData<TipsPacked> getTipsLive() {
        return mTipsPackLiveData;
    }

    @Override
    public synchronized void onTipsConsumed(TipsPacked data) {
        // Clears only when the acknowledged tip equals the latest, so acknowledging an older tip
        // cannot wipe a newer one. Posting null keeps a re-attaching observer from receiving the
        // same tip again.
        if (Objects.equals(mLatestTips, data)) {
            mLatestTips = null;
            mTipsPackLiveData.postValue(null);
        }
    }
}
