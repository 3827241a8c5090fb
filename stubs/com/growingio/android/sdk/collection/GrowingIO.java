// Stand-in for the GrowingIO 2.x SDK (not served here): GrowingIO as the app calls it. Nothing is
// collected or sent; events and user ids are dropped.
package com.growingio.android.sdk.collection;

import android.app.Application;

public class GrowingIO {

    private static final GrowingIO INSTANCE = new GrowingIO();

    private GrowingIO() {
    }

    public static GrowingIO getInstance() {
        return INSTANCE;
    }

    public static GrowingIO startWithConfiguration(Application application, Configuration configuration) {
        return INSTANCE;
    }

    public void track(String eventName) {
    }

    public void clearUserId() {
    }
}
