package com.dortario.x5webview.jsbrage;

/**
 * Hands a web page's or the app's answer back through the JS bridge.
 */
public interface CallBackFunction {
    void onCallBack(String data);
}
