/*
 * Static helpers that start Glide loads into an ImageView, or only into the cache, from a string,
 * a resource id or a File. Most of them apply the shared requestOptions, whose single default
 * drawable shows both while loading and on failure. Others build their own options for custom
 * drawables, a corner transform or a failure listener. Several methods pass the string through
 * CommonImageLoader.transformRes first, and loadGlideUrlForImage does so only for strings that
 * start with neither http nor file.
 */
package com.dortario.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.torlanex.library.base.utils.CornerTransform;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.workerimpl.R;
import com.jz.common.utils.CommonImageLoader;

import java.io.File;

public class GlideUtils {
    /**
     * Every method that applies this field shares it. The same drawable serves as placeholder and
     * error image, so a failed load looks the same as one still in progress.
     */
    public static final RequestOptions requestOptions = new RequestOptions()
            .error(R.drawable.icon_message_fail_default)
            .placeholder(R.drawable.icon_message_fail_default);

    /**
     * Loads the string as given with no options, so no placeholder or error drawable is set.
     */
    public void glideImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadGlideJgjLocalUrlForImage(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    public static void loadGlideJgjNetUrlForImage(Context context, String url, ImageView imageView) {

        Glide.with(context).load(CommonImageLoader.transformRes(url)).apply(requestOptions).into(imageView);
    }

    public static void loadGlideFileForImage(Context context, File file, ImageView imageView) {
        Glide.with(context).load(file).apply(requestOptions).into(imageView);

    }

    public static void loadGlideUrlForImage(Context context, String url, ImageView imageView) {
        // A null url is replaced by an empty string and not sent to transformRes, so the request
        // still runs with the shared options.
        if (url == null) {
            Glide.with(context).load("").apply(requestOptions).into(imageView);
        } else {
            // Strings starting with http or file go to Glide unchanged, while one like a/b.png
            // takes the transformRes route below.
            if (url.startsWith("http")) {
                Glide.with(context).load(url).apply(requestOptions).into(imageView);
            } else if (url.startsWith("file")) {
                Glide.with(context).load(url).apply(requestOptions).into(imageView);
            } else {

                loadGlideJgjNetUrlForImage(context, url, imageView);

            }
        }
    }


    /**
     * 直接使用glide中的方法进行预加载， 缓存图片
     *
     * @param context
     * @param url     图片链接
     */
    public static void preload(Context context, String url) {
        // With no target, preload only fills Glide's cache. A null url returns at once, and unlike
        // loadGlideUrlForImage there is no file case, so file strings also go through
        // transformRes.
        if (url == null) {
            return;
        }
        if (url.startsWith("http")) {
            Glide.with(context).load(url).preload();
        } else {
            Glide.with(context).load(CommonImageLoader.transformRes(url)).preload();
        }
    }

    public static void loadThumbnailNetUrlForImage(Context context, String url, ImageView imageView) {
        // thumbnail(.2f) first shows the image at 20% of the target size and then swaps in the
        // full one; no options are applied.
        Glide.with(context).load(CommonImageLoader.transformRes(url)).thumbnail(.2f).into(imageView);
    }

    public void glideImage(Context context, String url, ImageView imageView, int placeholderResId, int error) {
        // These local options shadow the shared field, so the caller's placeholder and error ids
        // apply only to this request.
        RequestOptions requestOptions = new RequestOptions()
                .error(error)
                .placeholder(placeholderResId);
        Glide.with(context).load(url).apply(requestOptions).into(imageView);
    }

    public static void loadImageRadius5(Context mContext, ImageView imageView, String imageUrl) {
        CornerTransform transformation = new CornerTransform(mContext, DensityUtils.dp2px(mContext, 5), false);
        //只是绘制左上角和右上角圆角
        transformation.setExceptCorner(false, false, true, true);
        RequestOptions requestOptions = new RequestOptions()
                .error(R.drawable.icon_message_fail_default)
                .placeholder(R.drawable.icon_message_fail_default).transform(transformation);
        Glide.with(mContext).load(imageUrl).transition(DrawableTransitionOptions.withCrossFade()).apply(requestOptions).into(imageView);
    }

    public static void loadImageForCallback(Context context, ImageView imageView, String url, Callback callback) {
        RequestOptions requestOptions = new RequestOptions()
                .error(R.drawable.icon_message_fail_default)
                .placeholder(R.drawable.icon_message_fail_default);
        // Both callbacks return false, so Glide itself still puts the error drawable or the loaded
        // image on the view; the listener only observes.
        Glide.with(context).load(url).apply(requestOptions).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@androidx.annotation.Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (e != null) {
                    LUtils.e(e.getMessage());
                    // A dead address is detected only by the text 404 in the exception message.
                    // Other failures are just logged, and a null exception does nothing.
                    if(e.getMessage().contains("404")) {
                        callback.onUrlInvalid();
                    }
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(imageView);
    }

    public interface Callback{

        void onUrlInvalid();
    }

    public static void loadGlideJgjUrlForImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(CommonImageLoader.transformRes(url)).into(imageView);
    }
}
