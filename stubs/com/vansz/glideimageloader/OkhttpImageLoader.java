// Stand-in for Transferee 1.6.x GlideImageLoader module (not served here): only the members this app calls.
package com.vansz.glideimageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hitomi.tilibrary.loader.ImageLoader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Downloads the viewer's images with OkHttp, reporting progress; local paths are read from disk. */
public class OkhttpImageLoader implements ImageLoader {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    private OkhttpImageLoader() {
    }

    public static OkhttpImageLoader with(Context context) {
        return new OkhttpImageLoader();
    }

    @Override
    public void showImage(final String imageUrl, final ImageView imageView, @Nullable Drawable placeholder, final SourceCallback callback) {
        if (placeholder != null) {
            imageView.setImageDrawable(placeholder);
        }
        callback.onStart();
        imageView.setTag(imageUrl);
        if (imageUrl == null || !(imageUrl.startsWith("http://") || imageUrl.startsWith("https://"))) {
            new Thread(() -> {
                String path = imageUrl == null ? null : (imageUrl.startsWith("file://") ? Uri.parse(imageUrl).getPath() : imageUrl);
                Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
                deliver(imageUrl, imageView, bitmap, callback);
            }).start();
            return;
        }
        CLIENT.newCall(new Request.Builder().url(imageUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                deliver(imageUrl, imageView, null, callback);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    deliver(imageUrl, imageView, null, callback);
                    return;
                }
                long total = body.contentLength();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (InputStream in = body.byteStream()) {
                    byte[] buffer = new byte[8192];
                    long read = 0;
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        read += n;
                        if (total > 0) {
                            final int progress = (int) (read * 100 / total);
                            main.post(() -> callback.onProgress(progress));
                        }
                    }
                }
                byte[] bytes = out.toByteArray();
                deliver(imageUrl, imageView, BitmapFactory.decodeByteArray(bytes, 0, bytes.length), callback);
            }
        });
    }

    private void deliver(String imageUrl, ImageView imageView, @Nullable Bitmap bitmap, SourceCallback callback) {
        main.post(() -> {
            // A view reused for another image in the meantime keeps that one.
            Object tag = imageView.getTag();
            if (bitmap != null && (tag == null || tag.equals(imageUrl))) {
                imageView.setImageBitmap(bitmap);
            }
            callback.onDelivered(bitmap != null);
        });
    }
}
