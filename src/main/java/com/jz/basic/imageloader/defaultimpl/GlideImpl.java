/*
 * Implements ImageLoader with Glide. Each public method first checks the Context and returns early
 * for a null or destroyed Activity. It then builds a request: getRequestManager chooses GIF or
 * Drawable decoding, and toRequestOptions turns the ImageLoaderOption into Glide RequestOptions.
 * The request then finishes in an ImageView, in a CustomTarget that wraps a Callback, or in a
 * preload. The overloads without a Context use the view's Context and delegate to the full
 * versions.
 */
package com.jz.basic.imageloader.defaultimpl;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jz.basic.imageloader.BitmapRequestListener;
import com.jz.basic.imageloader.Callback;
import com.jz.basic.imageloader.ImageLoader;
import com.jz.basic.imageloader.ImageLoaderOption;

import java.io.File;

public class GlideImpl implements ImageLoader {

    /**
     * Returns true when a request should be skipped, either because there is no Context or because
     * it is an Activity that can no longer host one. Non-Activity contexts such as the application
     * context always pass.
     */
    private boolean checkDestroyed(Context context) {
        if (context == null) {
            return true;
        }

        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // From API 17 only isDestroyed decides, so an Activity that is finishing but not yet
            // destroyed still loads. Below 17 the isFinishing check is used instead.
            if (Build.VERSION.SDK_INT >= 17) {
                return activity.isDestroyed();
            }
            if (activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a raw RequestBuilder, so the later calls lose their generic type; loadIntoCircle
     * needs a cast for this reason.
     */
    private RequestBuilder getRequestManager(Context context, ImageLoaderOption option) {
        RequestManager manager = Glide.with(context);
        if (option.isGif()) {
            return manager.asGif();
        } else {
            // Not as a Bitmap: load's Callback and the loadInto listeners take a Drawable.
            return manager.asDrawable();
        }
    }

    @Override
    public void load(Context context, String url, ImageLoaderOption option, Callback<Drawable> callback) {
        if (checkDestroyed(context)) {
            return;
        }

        // The result arrives asynchronously through the CustomTarget. Nothing cancels it when the
        // Activity is destroyed later, apart from Glide's own request management tied to that
        // Context.
        getRequestManager(context, option)
                .load(url)
                .apply(toRequestOptions(option))
                .into(toSimpleTarget(callback));
    }

    @Override
    public void loadInto(Context context, String url, ImageView view, ImageLoaderOption option) {
        if (checkDestroyed(context)) {
            return;
        }
        getRequestManager(context, option)
                .load(url)
                .apply(toRequestOptions(option))
                .into(view);
    }

    @Override
    public void loadInto(String url, ImageView view, ImageLoaderOption option) {
        // Uses the view's Context, so the destroyed check applies to the Activity that hosts the
        // view.
        loadInto(view.getContext(), url, view, option);
    }

    @Override
    public void loadInto(Context context, int resId, ImageView view, ImageLoaderOption option) {
        if (checkDestroyed(context)) {
            return;
        }

        getRequestManager(context, option)
                .load(resId)
                .apply(toRequestOptions(option))
                .into(view);
    }

    @Override
    public void loadInto(int resId, ImageView view, ImageLoaderOption option) {
        loadInto(view.getContext(), resId, view, option);
    }

    @Override
    public void loadInto(Context context, String url, ImageView view, ImageLoaderOption option, RequestListener listener) {
        if (checkDestroyed(context)) {
            return;
        }
        getRequestManager(context, option)
                .load(url)
                .apply(toRequestOptions(option))
                .listener(listener)
                .into(view);
    }

    @Override
    public void loadIntoCircle(Context context, String url, ImageView view, ImageLoaderOption option) {
        if (checkDestroyed(context)) {
            return;
        }

        // Changes the caller's option object rather than a copy, so the circle setting remains on
        // it after this call.
        option.setCircle(true);
        ((RequestBuilder) getRequestManager(context, option)
                .load(url)
                .apply(toRequestOptions(option))
                .dontAnimate())
                .into(view);
    }

    @Override
    public void loadIntoCircle(String url, ImageView view, ImageLoaderOption option) {
        loadIntoCircle(view.getContext(), url, view, option);
    }

    @Override
    public void download(Context context, String url, Callback<File> callback) {
        if (checkDestroyed(context)) {
            return;
        }

        // Ignores any ImageLoaderOption and decodes nothing; the callback receives the cached
        // file.
        Glide.with(context)
                .downloadOnly()
                .load(url)
                .into(toSimpleTarget(callback));
    }

    @Override
    public void preloadUrl(Context context, String url, BitmapRequestListener listener) {
        // Any exception thrown while building or starting the preload is printed and swallowed, so
        // the caller gets no failure signal except through the listener.
        try {
            if (checkDestroyed(context)) {
                return;
            }
            // Preload has no view or callback target, so the listener is the only way to see the
            // result.
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .listener(listener)
                    .preload();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always sets placeholder and error, using 0 when they were never set on the option. Corners,
     * circle crop and size override are added only when their values call for them.
     */
    private static RequestOptions toRequestOptions(ImageLoaderOption option) {
        RequestOptions options = new RequestOptions()
                .placeholder(option.getResPlaceHolder())
                .error(option.getResFail());
        if (option.getRoundingRadius() > 0) {
            options = options.transform(new RoundedCorners(option.getRoundingRadius()));
        }
        if (option.isCircle()) {
            // After autoClone, later changes to these options are made on a copy, leaving this
            // instance unchanged.
            options = options.circleCrop().autoClone();
        }

        int widthSize = option.getWidth();
        int heightSize = option.getHeight();
        if (widthSize > 0 && heightSize > 0) {
            options = options.override(widthSize, heightSize);
        }
        return options;
    }

    /**
     * Adapts Glide's target events to the project's Callback, and accepts a null callback. A
     * failure reaches the callback as a generic Exception, and the error drawable is not passed
     * on.
     */
    private static <T> CustomTarget<T> toSimpleTarget(final Callback<T> callback) {
        return new CustomTarget<T>() {
            @Override
            public void onResourceReady(T resource,
                                        Transition<? super T> transition) {
                if (callback != null) {
                    callback.onResourceReady(resource);
                }
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                if (callback != null) {
                    callback.onLoadCleared(placeholder);
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // The super calls keep CustomTarget's default handling before the callback is
                // notified.
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onLoadFailed(new Exception("fail"));
                }
            }

            @Override
            public void onLoadStarted(Drawable placeholder) {
                super.onLoadStarted(placeholder);
                if (callback != null) {
                    callback.onLoadStarted(placeholder);
                }
            }
        };
    }
}
