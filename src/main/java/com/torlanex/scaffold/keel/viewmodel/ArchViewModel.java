/*
 * Plain ViewModel variant of ArchAndroidViewModel without the Application reference or the
 * subscription bookkeeping. Every publisher and processor method is forwarded unchanged to one of
 * two processors, so the LiveData the UI observes is the same stream those processors update.
 */
package com.torlanex.scaffold.keel.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.torlanex.scaffold.keel.processor.LiveDataLoadingCountProcessor;
import com.torlanex.scaffold.keel.processor.LiveDataTipsProcessor;
import com.jz.basic.keel.bean.TipsPacked;
import com.jz.basic.keel.processor.LoadingCountProcessor;
import com.jz.basic.keel.processor.TipsProcessor;
import com.jz.basic.keel.publisher.LoadingCountLiveDataPublisher;
import com.jz.basic.keel.publisher.TipsLiveDataPublisher;

public class ArchViewModel extends ViewModel implements LoadingCountLiveDataPublisher, TipsLiveDataPublisher,
        LoadingCountProcessor, TipsProcessor {

    protected final LiveDataLoadingCountProcessor mLiveDataLoadingCountProcessor = new LiveDataLoadingCountProcessor();

    protected final LiveDataTipsProcessor mLiveDataTipsProcessor = new LiveDataTipsProcessor();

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

    /**
     * Start and finish calls go to the same processor that feeds getLoadingCountLive, so they
     * should come in pairs.
     */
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
}
