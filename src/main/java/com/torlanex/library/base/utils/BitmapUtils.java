package com.torlanex.library.base.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap size helpers.
 */
public class BitmapUtils {

    /**
     * Largest size of a share thumbnail, as a JPEG, in bytes.
     */
    private static final int MAX_BYTES = 128 * 1024;

    /**
     * The bitmap scaled down, keeping its proportions, until it fits MAX_BYTES as a JPEG; a bitmap
     * that already fits comes back unchanged.
     */
    public static Bitmap imageZoom(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Bitmap result = bitmap;
        int size = jpegSize(result);
        while (size > MAX_BYTES && result.getWidth() > 1 && result.getHeight() > 1) {
            double scale = Math.sqrt((double) MAX_BYTES / size);
            int width = Math.max(1, (int) (result.getWidth() * scale));
            int height = Math.max(1, (int) (result.getHeight() * scale));
            result = Bitmap.createScaledBitmap(result, width, height, true);
            size = jpegSize(result);
        }
        return result;
    }

    private static int jpegSize(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.size();
    }
}
