package com.dortario.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.torlanex.library.base.bean.ImageBean;
import com.lidroid.xutils.http.RequestParams;

import java.io.File;
import java.util.List;

/**
 * Builds the parameters every xUtils request carries: the login token as the "Authorization"
 * header and the client's platform and version; and adds compressed pictures to a request.
 */
public class RequestParamsToken {

    private RequestParamsToken() {
    }

    public static RequestParams getExpandRequestParams(Context context) {
        RequestParams params = new RequestParams("UTF-8");
        String token = (String) SPUtils.get(context, "token", "", SPUtils.FILE_NAME);
        params.addHeader("Authorization", token == null ? "" : token);
        params.addBodyParameter("os", "A");
        params.addBodyParameter("ver", getVersionName(context));
        params.addBodyParameter("client_type", "manage");
        return params;
    }

    private static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Adds each picture, compressed, as a file part "image[]".
     */
    public static void compressImageAndUpLoad(RequestParams params, List<String> paths, Context context) {
        if (paths == null) {
            return;
        }
        for (String path : paths) {
            File file = compress(context, path);
            if (file != null) {
                params.addBodyParameter("image[]", file);
            }
        }
    }

    /**
     * Adds the local pictures of imageItems, compressed, as file parts "image[]"; pictures already on
     * the server are sent by path as "img_path[]".
     */
    public static void compressImageAndUpLoadWater2(RequestParams params, List<ImageBean> imageItems, Context context) {
        if (imageItems == null) {
            return;
        }
        for (ImageBean item : imageItems) {
            if (item == null || TextUtils.isEmpty(item.imagePath)) {
                continue;
            }
            if (item.isNetPicture) {
                params.addBodyParameter("img_path[]", item.imagePath);
            } else {
                File file = compress(context, item.imagePath);
                if (file != null) {
                    params.addBodyParameter("image[]", file);
                }
            }
        }
    }

    /**
     * A JPEG copy of the picture, its longest side at most 1280 px, in the cache folder; the file
     * itself when it cannot be decoded; null when it does not exist.
     */
    private static File compress(Context context, String path) {
        return com.torlanex.lib.network.util.RequestParamsToken.compress(context, path);
    }
}
