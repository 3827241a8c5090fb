package com.dortario.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.jz.common.global.AppGlobal;
import com.lidroid.xutils.http.RequestParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Pictures for uploading: local or not, written to files, compressed into request parts.
 */
public class ImageUtil {

    private ImageUtil() {
    }

    /**
     * The path is a picture file on the phone (not a server path).
     */
    public static boolean isSdCardImage(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /**
     * bitmap as a JPEG file in the app's cache folder; null when it cannot be written.
     */
    public static File getFile(Bitmap bitmap) {
        File file = new File(AppGlobal.getInstance().getApplication().getCacheDir(), "share_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Adds the pictures, compressed, to an xUtils request.
     */
    public static void compressImageSetParams(RequestParams params, List<String> paths, Activity activity) {
        RequestParamsToken.compressImageAndUpLoad(params, paths, activity);
    }

    /**
     * The pictures, compressed off the main thread, as multipart parts "image[]"; null without
     * pictures.
     */
    public static Observable<List<MultipartBody.Part>> comparseImageToListString(List<String> paths) {
        if (paths == null || paths.isEmpty()) {
            return null;
        }
        return Observable.fromCallable(() -> {
            List<MultipartBody.Part> parts = new ArrayList<>();
            for (String path : paths) {
                File file = compress(path);
                if (file != null) {
                    parts.add(MultipartBody.Part.createFormData("image[]", file.getName(),
                            RequestBody.create(MediaType.parse("image/jpeg"), file)));
                }
            }
            return parts;
        }).subscribeOn(Schedulers.io());
    }

    private static File compress(String path) {
        File source = new File(path);
        if (!source.exists()) {
            return null;
        }
        Bitmap bitmap = com.torlanex.lib.network.util.RequestParamsToken.decodeScaled(path);
        if (bitmap == null) {
            return source;
        }
        File file = getFile(bitmap);
        bitmap.recycle();
        return file == null ? source : file;
    }
}
