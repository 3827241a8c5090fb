package com.dortario.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.dortario.activity.X5WebViewActivity;

/**
 * Actions of the discover page's menu rows.
 */
public class DiscoverUtil {

    /**
     * Opens a "click_to_store" row: the store's address goes to the app that handles it (an app
     * market); with none on the device it opens in the app's web page.
     */
    public static void openStore(Activity activity, String url) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            X5WebViewActivity.actionStart(activity, url);
        }
    }
}
