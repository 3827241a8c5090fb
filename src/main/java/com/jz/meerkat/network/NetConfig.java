package com.jz.meerkat.network;

import com.jz.meerkat.Meerkat;

public class NetConfig {

    private static final String HOST_RELEASE = "track.app.example/";
    private static final String HOST_DEBUG = "track.test.app.example/";
    private static final String SCHEME_RELEASE = "https://";
    private static final String SCHEME_DEBUG = "http://";

    /**
     * Debug mode uses plain http against the test host; release uses https.
     */
    public static String scheme() {
        return Meerkat.debugMode() ? SCHEME_DEBUG : SCHEME_RELEASE;
    }

    public static String host() {

        return Meerkat.debugMode() ? HOST_DEBUG : HOST_RELEASE;
    }
}
