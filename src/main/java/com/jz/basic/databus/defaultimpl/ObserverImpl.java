/*
 * Wraps an observer for LiveDataImpl so it only receives values set after registration, by
 * comparing the data's version with the one captured when the wrapper was made.
 */
package com.jz.basic.databus.defaultimpl;

import androidx.lifecycle.Observer;

import java.util.Objects;

/**
 * 包装观察者：只分发观察开始之后发送的数据（不粘性）
 * equals/hashCode与被包装的观察者一致，因此可以用原观察者移除
 */
public class ObserverImpl<T> implements Observer<T> {

    private final LiveDataImpl<T> mLiveData;
    private final Observer<? super T> mObserver;
    private final int mStartVersion;

    public ObserverImpl(LiveDataImpl<T> liveData, Observer<? super T> observer) {
        mLiveData = liveData;
        mObserver = observer;
        mStartVersion = liveData.getVersion();
    }

    @Override
    public void onChanged(T t) {
        // Strictly greater: an equal version means nothing new has been set since wrapping.
        if (mLiveData.getVersion() > mStartVersion) {
            mObserver.onChanged(t);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ObserverImpl) {
            return Objects.equals(mObserver, ((ObserverImpl<?>) o).mObserver);
        }
        // A plain observer also counts as equal when this wrapper's equals is called with it.
        return Objects.equals(mObserver, o);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(mObserver);
    }
}
