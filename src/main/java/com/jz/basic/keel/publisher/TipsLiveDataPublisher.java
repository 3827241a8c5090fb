/*
 * Exposes pending tips as LiveData and takes back each tip once the screen has shown it.
 */
package com.jz.basic.keel.publisher;

import androidx.lifecycle.LiveData;

import com.jz.basic.keel.bean.TipsPacked;

/**
 * 以LiveData发布待显示的提示，界面显示后通过{@link #onTipsConsumed}告知已消费
 */
public interface TipsLiveDataPublisher {
    LiveData<TipsPacked> getTipsLive();

    void onTipsConsumed(TipsPacked tipsPacked);
}
