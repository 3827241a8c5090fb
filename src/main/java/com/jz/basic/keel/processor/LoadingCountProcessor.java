/*
 * Tracks operations in progress through paired start and finish calls.
 */
package com.jz.basic.keel.processor;

/**
 * 加载计数处理器：每个开始的操作都应有一次结束
 */
public interface LoadingCountProcessor {
    void onSomethingStart();

    void onSomethingFinish();
}
