package com.dortario.util;

import android.content.Context;

import com.dortario.x5webview.jsbrage.CallBackFunction;
import com.dortario.x5webviews.WebViewBrage;
import com.google.gson.Gson;
import com.jz.common.repo.CommonUploadRepository;
import com.torlanex.library.base.utils.LUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Helpers for the app's web pages.
 */
public class WebUitils {

    /**
     * Uploads the pictures a page asked for (its "upImg" request) and answers the page's callback
     * with the uploaded pictures' urls as a JSON array.
     */
    public static void uploadPic(List<String> paths, Context context, WebViewBrage webViewBrage) {
        if (webViewBrage == null || paths == null || paths.isEmpty()) {
            return;
        }
        CallBackFunction function = webViewBrage.getUpImgFunction();
        if (function == null) {
            return;
        }
        CommonUploadRepository.uploadImages(paths, "file")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(root -> {
                    List<String> urls = root.data == null ? new ArrayList<>() : root.data;
                    function.onCallBack(new Gson().toJson(urls));
                }, throwable -> {
                    LUtils.e("upload failed", throwable.getMessage());
                    CommonMethod.makeNoticeShort(context, "图片上传失败", false);
                });
    }
}
