/*
 * Wraps one named data event and forwards every observe, remove and send call unchanged to a
 * LiveDataImpl created for that name, so callers depend only on DataBusStrategy.
 */
package com.jz.basic.databus;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.jz.basic.databus.defaultimpl.LiveDataImpl;

/**
 * 数据事件的代理，默认实现为{@link LiveDataImpl}
 */
public class DataBusProxy<T> implements DataBusStrategy<T> {

    /**
     * Set once in the constructor; each proxy creates its own LiveDataImpl object for the name.
     */
    private final DataBusStrategy<T> mStrategy;

    public DataBusProxy(String dataEventName) {
        mStrategy = new LiveDataImpl<>(dataEventName);
    }

    @Override
    public void observeIn(LifecycleOwner owner, Observer<? super T> observer) {
        mStrategy.observeIn(owner, observer);
    }

    @Override
    public void observeForeverIn(Observer<? super T> observer) {
        mStrategy.observeForeverIn(observer);
    }

    @Override
    public void removeObserverIn(Observer<? super T> observer) {
        mStrategy.removeObserverIn(observer);
    }

    @Override
    public void setData(T value) {
        mStrategy.setData(value);
    }

    @Override
    public void postData(T value) {
        mStrategy.postData(value);
    }
}
