/*
 * Ties a LoadingCountProcessor to a stream's lifetime: subscribing counts one operation as
 * started, and termination or disposal counts it as finished.
 */
package com.torlanex.scaffold.keel.transformer;

import com.jz.basic.keel.processor.LoadingCountProcessor;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * 异步操作影响 加载中动画 展示的 自动处理转换器
 */
public class LoadingCountProcessTransformer<T> implements ObservableTransformer<T, T> {
    private final LoadingCountProcessor mLoadingCountProcessor;


    public LoadingCountProcessTransformer(LoadingCountProcessor loadingCountProcessor) {
        this.mLoadingCountProcessor = loadingCountProcessor;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.doOnSubscribe(disposable -> {
            if (mLoadingCountProcessor != null) {
                mLoadingCountProcessor.onSomethingStart();
            }
        }).doFinally(() -> {
            if (mLoadingCountProcessor != null) {
                mLoadingCountProcessor.onSomethingFinish();
            }
        });
    }

}
