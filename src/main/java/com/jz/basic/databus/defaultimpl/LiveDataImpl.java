/*
 * A LiveData that serves as one named DataBus event. It counts the observers registered through it
 * and, once that count reaches zero, removes its own entry from the DataBus map, so the next
 * lookup under that name builds a fresh event. Each subscribe wraps the caller's observer in an
 * ObserverImpl that is given this instance.
 */
package com.jz.basic.databus.defaultimpl;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.jz.basic.databus.DataBus;
import com.jz.basic.databus.DataBusStrategy;

public class LiveDataImpl<T> extends LiveData<T> implements DataBusStrategy<T> {

    private String dataEventName;
    /**
     * Incremented on each setData or postData. postData raises it at call time, even though the
     * value reaches observers later on the main thread.
     */
    private int mVersion = 0;
    private int mObserverCount = 0;

    public LiveDataImpl(String dataEventName) {
        this.dataEventName = dataEventName;
    }

    public int getVersion() {
        return mVersion;
    }

    @Override
    public void observeIn(LifecycleOwner owner, Observer<? super T> observer) {
        mObserverCount++;
        addObserver(owner);
        observe(owner, new ObserverImpl<>(this, observer));
    }

    @Override
    public void observeForeverIn(Observer<? super T> observer) {
        mObserverCount++;
        observeForever(new ObserverImpl<>(this, observer));
    }

    @Override
    public void removeObserverIn(Observer<? super T> observer) {
        removeObserver(observer);
    }

    @Override
    public void removeObserver(Observer<? super T> observer) {
        // The count stops at zero. Once it is zero, the event's name is removed from the DataBus
        // map before the observer is detached.
        if (mObserverCount > 0) {
            mObserverCount--;
        }
        if (mObserverCount == 0) {
            removeDataEvent();
        }
        super.removeObserver(observer);
    }

    @Override
    public void setData(T value) {
        mVersion++;
        setValue(value);
    }

    @Override
    public void postData(T data) {
        mVersion++;
        postValue(data);
    }

    private void addObserver(@NonNull final LifecycleOwner owner) {
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                // Removal happens only when the owner is destroyed while no observers remain
                // counted.
                if (event == Lifecycle.Event.ON_DESTROY && mObserverCount == 0) {
                    removeDataEvent();
                }
            }
        });
    }

    private void removeDataEvent() {
        DataBus.instance().getDataEventMap().remove(dataEventName);
    }

}
