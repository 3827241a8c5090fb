// Stand-in for Transferee 1.6.x GlideImageLoader module (not served here): only the members this app calls.
package com.vansz.glideimageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.hitomi.tilibrary.loader.ImageLoader;

/** Loads the viewer's images with Glide (network URLs and local paths alike). */
public class GlideImageLoader implements ImageLoader {
    private final Context context;

    private GlideImageLoader(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static GlideImageLoader with(Context context) {
        return new GlideImageLoader(context);
    }

    @Override
    public void showImage(String imageUrl, ImageView imageView, @Nullable Drawable placeholder, final SourceCallback callback) {
        callback.onStart();
        Glide.with(context).load(imageUrl).placeholder(placeholder).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                callback.onDelivered(false);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Progress jumps straight to 100 on success in this stub. Transferee's
                // GlideImageLoader reports download progress as the bytes arrive.
                callback.onProgress(100);
                callback.onDelivered(true);
                return false;
            }
        }).into(imageView);
    }
}
