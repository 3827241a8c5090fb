package com.torlanex.lib.network.listener;

/**
 * Result of a CommonsHttpRequest call: the parsed values or result on success, a message (possibly
 * empty) on failure.
 */
public interface CommonRequestCallBack<T> {

    void onSuccess(T t);

    void onFailure(String errorMsg);
}
