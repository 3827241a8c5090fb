/*
 * Forwards every ImageLoader call to one replaceable implementation held by a process-wide
 * singleton. The singleton starts with GlideImpl. setStrategy swaps the implementation for all
 * later calls from every caller. Each forwarding method checks for a null strategy and then does
 * nothing, so void calls are silently dropped.
 */
package com.jz.basic.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestListener;
import com.jz.basic.imageloader.defaultimpl.GlideImpl;

import java.io.File;

public class ImageLoaderProxy implements ImageLoader {

    /**
     * May be null after setStrategy(null); every method below checks for that.
     */
    private ImageLoader strategy;

    /**
     * The holder class is loaded only on the first call to instance(), and the JVM's class
     * initialization then creates the instance once, without explicit locking.
     */
    private static class SingletonHolder {
        private static final ImageLoaderProxy INSTANCE = new ImageLoaderProxy();
    }

    public static ImageLoaderProxy instance() {
        return SingletonHolder.INSTANCE;
    }

    private ImageLoaderProxy() {
        strategy = new GlideImpl();
    }

    /**
     * Affects requests made after this call; requests already handed to the previous
     * implementation continue there.
     */
    public void setStrategy(ImageLoader imageLoader) {
        strategy = imageLoader;
    }

    @Override
    public void load(Context context, String url, ImageLoaderOption option, Callback<Drawable> callback) {
        // With no strategy the request is ignored and the callback is never invoked.
        if (strategy != null) {
            strategy.load(context, url, option, callback);
        }
    }

    @Override
    public void loadInto(Context context, String url, ImageView view, ImageLoaderOption option) {
        if (strategy != null) {
            strategy.loadInto(context, url, view, option);
        }
    }

    @Override
    public void loadInto(String url, ImageView view, ImageLoaderOption option) {
        if (strategy != null) {
            strategy.loadInto(url, view, option);
        }
    }

    @Override
    public void loadInto(Context context, int resId, ImageView view, ImageLoaderOption option) {
        if (strategy != null) {
            strategy.loadInto(context, resId, view, option);
        }
    }

    @Override
    public void loadInto(int resId, ImageView view, ImageLoaderOption option) {
        if (strategy != null) {
            strategy.loadInto(resId, view, option);
        }
    }

    @Override
    public void loadInto(Context context, String url, ImageView view, ImageLoaderOption option, RequestListener listener) {
        if (strategy != null) {
            strategy.loadInto(context, url, view, option, listener);
        }
    }

    @Override
    public void loadIntoCircle(Context context, String url, ImageView view, ImageLoaderOption option) {
        if (strategy != null) {
            strategy.loadIntoCircle(context, url, view, option);
        }
    }

    @Override
    public void loadIntoCircle(String url, ImageView view, ImageLoaderOption option) {
        if (strategy != null) {
            strategy.loadIntoCircle(url, view, option);
        }
    }

    @Override
    public void download(Context context, String url, Callback<File> callback) {
        if (strategy != null) {
            strategy.download(context, url, callback);
        }
    }

    @Override
    public void preloadUrl(Context context, String url, BitmapRequestListener listener) {
        if (strategy != null) {
            strategy.preloadUrl(context, url, listener);
        }
    }
}
