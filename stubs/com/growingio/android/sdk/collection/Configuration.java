// Stand-in for the GrowingIO 2.x SDK (not served here): the start configuration of
// GrowingIO.startWithConfiguration. Nothing is collected here, so its settings have no effect.
package com.growingio.android.sdk.collection;

public class Configuration {

    public Configuration() {
    }

    public Configuration setChannel(String channel) {
        return this;
    }

    public Configuration setDebugMode(boolean debugMode) {
        return this;
    }

    public Configuration trackAllFragments() {
        return this;
    }
}
