package com.torlanex.lib.network.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.jz.common.manager.AppConfigManager;
import com.torlanex.library.base.bean.ImageBean;
import com.torlanex.library.base.utils.AppsUtils;
import com.torlanex.library.base.utils.SPUtils;

import org.xutils.http.RequestParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Builds the requests of the sign-in client: the common system parameters (token, version, os,
 * client type, channel, package, timestamp, sign), the Authorization header, and compressed
 * pictures for uploads.
 */
public class RequestParamsToken {

    /**
     * Longest side of an uploaded picture, in pixels.
     */
    private static final int MAX_IMAGE_SIDE = 1280;

    /**
     * The stored login token ("" when logged out); it carries an "A " prefix.
     */
    public static String getToken(Context context) {
        return SPUtils.get(context, "token", "", "jlongg").toString();
    }

    /**
     * Now, in seconds.
     */
    public static String getTimestamp() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * MD5 (lower-case hex) of the current timestamp.
     */
    public static String getSign() {
        return md5(getTimestamp());
    }

    /**
     * MD5 (lower-case hex) of the given timestamp, so the sign matches the timestamp sent.
     */
    public static String getSign(String timestamp) {
        return md5(timestamp);
    }

    /**
     * The common system parameters of every request, in a fixed order.
     */
    public static Map<String, String> getHeaderCommentParameter(Context context) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("token", getToken(context).replace("A ", ""));
        map.put("ver", AppConfigManager.getApiVersion(context));
        map.put("os", "A");
        map.put("client_type", "manage");
        map.put("channel", nonNull(AppsUtils.getChannelValue(context)));
        map.put("package_name", nonNull(AppsUtils.getAppPacKageName(context)));
        String timestamp = getTimestamp();
        map.put("timestamp", timestamp);
        map.put("sign", md5(timestamp));
        return map;
    }

    /**
     * A parameter name as a header name of the Go services: "client_type" gives "Client-Type".
     */
    public static String transformGoHttpParameter(String key) {
        if (TextUtils.isEmpty(key)) {
            return key;
        }
        StringBuilder builder = new StringBuilder();
        for (String part : key.split("_")) {
            if (part.isEmpty()) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append('-');
            }
            builder.append(part.substring(0, 1).toUpperCase(Locale.ROOT)).append(part.substring(1));
        }
        return builder.toString();
    }

    /**
     * A form request to url carrying the common parameters in its body and the token in the
     * Authorization header.
     */
    public static RequestParams getExpandRequestParams(Context context, String url) {
        RequestParams params = getExpandRequestNewParams(context, url);
        for (Map.Entry<String, String> entry : getHeaderCommentParameter(context).entrySet()) {
            params.addBodyParameter(entry.getKey(), entry.getValue());
        }
        return params;
    }

    /**
     * A request to url with the token in the Authorization header only; the caller sets the body
     * (a JSON body carries the common parameters itself).
     */
    public static RequestParams getExpandRequestNewParams(Context context, String url) {
        RequestParams params = new RequestParams(url);
        params.addHeader("Authorization", getToken(context));
        return params;
    }

    /**
     * Adds the pictures at the local paths, compressed, as the multipart files file[0], file[1] ...
     * Runs the compression on the calling thread.
     */
    public static void compressImageAndUpLoad(RequestParams params, List<String> paths, Context context) {
        if (paths == null) {
            return;
        }
        params.setMultipart(true);
        int index = 0;
        for (String path : paths) {
            File file = compress(context, path);
            if (file != null) {
                params.addBodyParameter("file[" + index + "]", file, "image/jpeg", file.getName());
                index++;
            }
        }
    }

    /**
     * As compressImageAndUpLoad, for the pictures of a grid; pictures already uploaded are skipped.
     */
    public static void compressImageAndUpLoadWater(RequestParams params, List<ImageBean> images, Context context) {
        if (images == null) {
            return;
        }
        List<String> paths = new ArrayList<>();
        for (ImageBean image : images) {
            if (image != null && !image.isNetPicture() && !TextUtils.isEmpty(image.getImagePath())) {
                paths.add(image.getImagePath());
            }
        }
        compressImageAndUpLoad(params, paths, context);
    }

    /**
     * A JPEG copy of the picture in the cache, its longest side at most MAX_IMAGE_SIDE; the
     * original file when it cannot be decoded; null when it does not exist.
     */
    public static File compress(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File source = new File(path);
        if (!source.exists()) {
            return null;
        }
        Bitmap bitmap = decodeScaled(path);
        if (bitmap == null) {
            return source;
        }
        File out = new File(context.getCacheDir(), "upload_" + System.nanoTime() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            return out;
        } catch (IOException e) {
            e.printStackTrace();
            return source;
        } finally {
            bitmap.recycle();
        }
    }

    /**
     * The picture decoded at the power-of-two sample size that brings its longest side to at most
     * MAX_IMAGE_SIDE; null when it cannot be decoded.
     */
    public static Bitmap decodeScaled(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_IMAGE_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    private static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
