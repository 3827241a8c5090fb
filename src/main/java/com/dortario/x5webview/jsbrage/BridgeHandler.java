package com.dortario.x5webview.jsbrage;

/**
 * Handles a call a web page makes through the JS bridge; function answers it.
 */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
