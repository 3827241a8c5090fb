/*
 * Keeps one BusLiveData per key in a singleton map, created on the first subscribe or sendEvent
 * for that key, so senders and receivers meet by name. BusLiveData counts setValue calls in
 * version. Each observer records that count when it subscribes and is forwarded only values with a
 * higher count. This drops the stored value LiveData would otherwise replay to a new observer.
 * sendEvent sets the value directly on the main thread and posts it from any other thread.
 */
package com.torlanex.library.core.common;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * Event bus on LiveData, keyed by event name. An observer receives only the events sent after it
 * subscribed, while its owner is active.
 */
public class LiveBus {

    private final Map<String, BusLiveData<Object>> bus = new HashMap<>();

    private LiveBus() {
    }

    public static LiveBus get() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final LiveBus INSTANCE = new LiveBus();
    }

    /**
     * Returns the same instance for the same key, so subscribing and sending may happen in either
     * order.
     */
    public synchronized MutableLiveData<Object> subscribe(String key) {
        BusLiveData<Object> liveData = bus.get(key);
        if (liveData == null) {
            liveData = new BusLiveData<>();
            bus.put(key, liveData);
        }
        return liveData;
    }

    public void sendEvent(String key, Object value) {
        MutableLiveData<Object> liveData = subscribe(key);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }

    private static class BusLiveData<T> extends MutableLiveData<T> {
        private int version = 0;
        private final Map<Observer<? super T>, Observer<T>> foreverWrappers = new HashMap<>();

        @Override
        public void setValue(T value) {
            // postValue also ends in setValue on the main thread, so posted events are counted
            // too.
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            // The start version is taken at subscription, so values set earlier are never
            // forwarded, even when the owner becomes active later.
            final int startVersion = version;
            super.observe(owner, new Observer<T>() {
                @Override
                public void onChanged(T t) {
                    // Skips the value that was already there when the observer subscribed.
                    if (version > startVersion) {
                        observer.onChanged(t);
                    }
                }
            });
        }

        @Override
        public void observeForever(@NonNull Observer<? super T> observer) {
            // A second observeForever with the same observer is ignored, so it is never wrapped
            // twice.
            if (foreverWrappers.containsKey(observer)) {
                return;
            }
            final int startVersion = version;
            Observer<T> wrapper = new Observer<T>() {
                @Override
                public void onChanged(T t) {
                    // Skips the value that was already there when the observer subscribed.
                    if (version > startVersion) {
                        observer.onChanged(t);
                    }
                }
            };
            // The map lets removeObserver find the wrapper from the caller's own observer.
            foreverWrappers.put(observer, wrapper);
            super.observeForever(wrapper);
        }

        @Override
        public void removeObserver(@NonNull Observer<? super T> observer) {
            Observer<T> wrapper = foreverWrappers.remove(observer);
            // Observers not in the map are passed to LiveData unchanged.
            super.removeObserver(wrapper != null ? wrapper : observer);
        }
    }
}
