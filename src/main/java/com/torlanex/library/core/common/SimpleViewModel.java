package com.torlanex.library.core.common;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torlanex.library.core.base.BaseViewModel;

/**
 * BaseViewModel that subscribes to no events, for screens that need only the base LiveData.
 */
public class SimpleViewModel extends BaseViewModel {

    public SimpleViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {

    }
}
