package com.dortario.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Cropping a picked photo with the system's crop screen.
 */
public class PhotoUtils {

    /** Request code the cropped picture comes back with. */
    public static final int REQUEST_CROP = 304;

    /**
     * Starts a square crop of the picture at path, written to cropFile; the result arrives in
     * onActivityResult with {@link #REQUEST_CROP}. Returns false when the picture is missing or no app
     * on the device can crop, so the caller uses the picture as it is.
     */
    public static boolean canCrop(Activity activity, String path, File cropFile) {
        if (activity == null || TextUtils.isEmpty(path) || cropFile == null) {
            return false;
        }
        File source = new File(path);
        if (!source.exists()) {
            return false;
        }
        String authority = activity.getPackageName() + ".fileProvider";
        Uri input = FileProvider.getUriForFile(activity, authority, source);
        Uri output = FileProvider.getUriForFile(activity, authority, cropFile);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(input, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, output);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return false;
        }
        File dir = cropFile.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        activity.startActivityForResult(intent, REQUEST_CROP);
        return true;
    }
}
