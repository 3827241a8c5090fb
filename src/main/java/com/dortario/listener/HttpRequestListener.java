/*
 * A generic HTTP outcome callback: a typed result on success, no data on failure.
 */
package com.dortario.listener;

public interface HttpRequestListener<T>{
    void httpSuccess(T result);
    void httpFail();
}
