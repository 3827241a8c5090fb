package com.dortario.listener;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.dortario.util.CommonMethod;
import com.tencent.smtt.sdk.DownloadListener;

/**
 * Hands a download a page starts in the app's web view to the system (the browser or the download
 * manager), which saves the file.
 */
public class MyWebViewDownLoadListener implements DownloadListener {

    private final Activity activity;

    public MyWebViewDownLoadListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            CommonMethod.makeNoticeShort(activity, "没有可以下载文件的应用", false);
        }
    }
}
