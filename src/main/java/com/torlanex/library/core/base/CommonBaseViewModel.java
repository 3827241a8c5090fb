/*
 * Concrete BaseViewModel with an empty subscribeEvent, for screens that need only base behaviour.
 */
package com.torlanex.library.core.base;

import android.app.Application;

public class CommonBaseViewModel extends BaseViewModel {
    public CommonBaseViewModel(Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {

    }
}
