/*
 * Exposes the number of operations in progress as observable LiveData.
 */
package com.jz.basic.keel.publisher;

import androidx.lifecycle.LiveData;

/**
 * 以LiveData发布进行中的操作数量
 */
public interface LoadingCountLiveDataPublisher {
    LiveData<Integer> getLoadingCountLive();
}
