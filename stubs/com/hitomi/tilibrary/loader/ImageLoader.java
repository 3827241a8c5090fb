// Stand-in for Transferee 1.6.x (not served here): only the members this app calls.
package com.hitomi.tilibrary.loader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

/** Loads one image into the viewer's ImageView, reporting start, progress and the outcome. */
public interface ImageLoader {

    void showImage(String imageUrl, ImageView imageView, @Nullable Drawable placeholder, SourceCallback callback);

    interface SourceCallback {
        void onStart();

        /** @param progress 0..100 */
        void onProgress(int progress);

        void onDelivered(boolean success);
    }
}
