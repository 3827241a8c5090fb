package com.torlanex.library.network;

/**
 * Result of a BaseHttpModel request, delivered on the main thread.
 */
public interface CallBackSuccess<T> {
    void onSuccess(T t);
}
