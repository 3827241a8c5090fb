/*
 * Declares every image operation callers can request: loading into an ImageView, into a callback,
 * downloading to a file, or preloading a bitmap. Each call takes an ImageLoaderOption for size,
 * placeholders and shape. ImageLoaderProxy forwards these calls to the current implementation,
 * which is GlideImpl by default.
 */
package com.jz.basic.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestListener;

import java.io.File;

public interface ImageLoader {

    /**
     * Hands the decoded image to the callback instead of a view, so the caller decides where it is
     * shown.
     */
    void load(Context context, String url, ImageLoaderOption option, Callback<Drawable> callback);

    void loadInto(Context context, String url, ImageView view, ImageLoaderOption option);

    /**
     * These overloads have no Context; GlideImpl takes it from the view.
     */
    void loadInto(String url, ImageView view, ImageLoaderOption option);

    void loadInto(Context context, int resId, ImageView view, ImageLoaderOption option);

    void loadInto(int resId, ImageView view, ImageLoaderOption option);

    void loadInto(Context context, String url, ImageView view, ImageLoaderOption option, RequestListener listener);

    void loadIntoCircle(Context context, String url, ImageView view, ImageLoaderOption option);

    void loadIntoCircle(String url, ImageView view, ImageLoaderOption option);

    void download(Context context, String url, Callback<File> callback);

    void preloadUrl(Context context, String url, BitmapRequestListener listener);
}
