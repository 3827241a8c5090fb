/*
 * Builds Universal Image Loader display options from one shared builder. Most variants add only a
 * round-corner displayer or a reset-before-load step to it. getLocalPicOptions is the exception:
 * it builds its own options with a memory cache and no disk cache.
 */
package com.dortario.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

/**
 * Display options of the Universal Image Loader for the app's pictures: cached in memory and on
 * disk, heads with round corners.
 */
public class UtilImageLoader {

    private UtilImageLoader() {
    }

    /**
     * Every network variant starts here. It caches in memory and on disk, follows the EXIF
     * rotation, and decodes to RGB_565, which uses two bytes per pixel instead of four and has no
     * alpha.
     */
    private static DisplayImageOptions.Builder cached() {
        return new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565);
    }

    /**
     * Heads with round corners.
     */
    public static DisplayImageOptions getRoundOptions() {
        return cached().displayer(new RoundedBitmapDisplayer(10)).build();
    }

    public static DisplayImageOptions getExperienceOptions() {
        return cached().build();
    }

    public static DisplayImageOptions getLocalPicOptions() {
        // Local files are already on disk, so only a memory cache and EXIF rotation are set, with
        // the library's default bitmap config.
        return new DisplayImageOptions.Builder().cacheInMemory(true).considerExifParams(true).build();
    }

    public static DisplayImageOptions loadCloudOptions(Context context) {
        return cached().resetViewBeforeLoading(true).build();
    }

    public static DisplayImageOptions getRectangleMessage(Context context) {
        return cached().build();
    }

    public static DisplayImageOptions getRectangleHead(Context context) {
        return cached().displayer(new RoundedBitmapDisplayer(DensityUtils.dp2px(context, 3))).build();
    }
}
