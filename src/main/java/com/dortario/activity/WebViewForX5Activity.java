package com.dortario.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleObserver;

import com.dortario.network.NetWorkRequest;
import com.dortario.util.WebUitils;
import com.dortario.x5webviews.WebViewBrage;

import java.util.ArrayList;

/**
 * The "/open/webview" route: shows the H5 page named by the extra "web_url", either a full url
 * or a path of the app's H5 site ("my/resume" is NetWorkRequest.WEBURLS + "my/resume"), in the
 * bridge web view with the page bridge (WebViewBrage). The page title becomes the bar's title;
 * back goes back in the page first. Callers may add "pro_id" and "group_info" for the page's
 * project; they stay in the intent.
 */
public class WebViewForX5Activity extends X5BridgeWebActivity {

    private WebViewBrage webViewBrage;

    @Override
    protected LifecycleObserver createBridge() {
        webViewBrage = new WebViewBrage(binding.webView, this, null);
        return webViewBrage;
    }

    /**
     * The page's url: "web_url" as given when it is a full url, else joined to the H5 site.
     */
    public static String getWebUrl(Intent intent) {
        String webUrl = intent.getStringExtra("web_url");
        if (TextUtils.isEmpty(webUrl) || webUrl.startsWith("http://") || webUrl.startsWith("https://")
                || webUrl.startsWith("file://")) {
            return webUrl;
        }
        return NetWorkRequest.WEBURLS + (webUrl.startsWith("/") ? webUrl.substring(1) : webUrl);
    }

    @Override
    protected void load(Intent intent) {
        String url = getWebUrl(intent);
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        loadUrl(url);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == WebViewBrage.REQUEST_UP_IMG && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> selected = data.getStringArrayListExtra("select_result");
            WebUitils.uploadPic(selected, this, webViewBrage);
        }
    }
}
