/*
 * Receives the result of an image load or download; only onResourceReady must be implemented, and
 * the lifecycle hooks default to doing nothing.
 */
package com.jz.basic.imageloader;

import android.graphics.drawable.Drawable;

/**
 * 图片加载/下载的回调
 *
 * @param <T> 加载结果的类型（Drawable、File等）
 */
public interface Callback<T> {

    void onResourceReady(T resource);

    default void onLoadStarted(Drawable placeholder) {
    }

    default void onLoadFailed(Exception e) {
    }

    default void onLoadCleared(Drawable placeholder) {
    }
}
