/*
 * Contract for observing and sending the values of one data event, with lifecycle-bound or
 * permanent observers and main-thread or any-thread sending.
 */
package com.jz.basic.databus;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

/**
 * 一个数据事件的观察与发送方式
 */
public interface DataBusStrategy<T> {

    /**
     * 随owner的生命周期观察，只收到观察之后发送的数据
     */
    void observeIn(LifecycleOwner owner, Observer<? super T> observer);

    /**
     * 一直观察，需自行调用{@link #removeObserverIn}移除
     */
    void observeForeverIn(Observer<? super T> observer);

    /**
     * Takes the same observer that was passed to an observe method.
     */
    void removeObserverIn(Observer<? super T> observer);

    /**
     * 在主线程发送
     */
    void setData(T value);

    /**
     * 可在任意线程发送
     */
    void postData(T value);
}
