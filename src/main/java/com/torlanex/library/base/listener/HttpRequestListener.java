/*
 * Callback pair for a network request: success with a response object, or failure.
 */
package com.torlanex.library.base.listener;

/**
 * 网络请求监听
 */

public interface HttpRequestListener {
    void httpSuccess(Object httpResponse);

    void httpFail();
}
