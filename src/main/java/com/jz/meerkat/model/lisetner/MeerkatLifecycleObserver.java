/*
 * Uploads all pending events whenever the observed lifecycle reaches ON_START or ON_STOP, logging
 * each transition.
 */
package com.jz.meerkat.model.lisetner;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.jz.meerkat.Meerkat;
import com.jz.meerkat.Shout;
import com.jz.meerkat.repo.EventRepository;

public class MeerkatLifecycleObserver implements LifecycleObserver {


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppForegrounded() {
        // app moved to foreground
        flushAll();
        Shout.i("App went to foreground");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
        // app moved to background
        flushAll();
        Shout.i("App went to background");
    }

    private void flushAll() {
        // Runs on the shared thread pool because EventRepository.flushAll queries and marks rows
        // synchronously on its calling thread.
        Meerkat.getsThreadPools().execute(() -> {
            new EventRepository().flushAll();
        });
    }

}
