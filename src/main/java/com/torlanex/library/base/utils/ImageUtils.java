package com.torlanex.library.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Picture helpers; isSdCardImage and the upload parts come from the sign-in helpers of the same
 * name.
 */
public class ImageUtils extends com.jz.sign.utils.ImageUtils {

    /**
     * The picture at path, or null when it cannot be decoded.
     */
    public static Bitmap getFileBitmap(String path, Context context) {
        if (path == null) {
            return null;
        }
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Writes the bitmap as a JPEG to path, replacing the file.
     */
    public static void saveBitmapFile(Bitmap bitmap, String path) {
        File file = new File(path);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
