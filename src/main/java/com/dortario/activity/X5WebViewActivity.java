package com.dortario.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LifecycleObserver;

import com.dortario.x5webviews.NewWebViewBrage;

/**
 * Shows a web page (the app's H5 pages) in the bridge web view, with a title bar when
 * "isShowTitle" is set. The page title becomes the bar's title; back goes back in the page first.
 */
public class X5WebViewActivity extends X5BridgeWebActivity {

    public static void actionStart(Context context, String url) {
        actionStart(context, url, true);
    }

    public static void actionStart(Context context, String url, boolean isShowTitle) {
        Intent intent = new Intent(context, X5WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("isShowTitle", isShowTitle);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * As {@link #actionStart(Context, String)}, with the project id of the page as extra "pro_id".
     */
    public static void actionStart(Context context, String url, String proId) {
        Intent intent = new Intent(context, X5WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("isShowTitle", true);
        intent.putExtra("pro_id", proId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected LifecycleObserver createBridge() {
        return new NewWebViewBrage(binding.webView, this, null);
    }

    @Override
    protected void load(Intent intent) {
        String url = intent.getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        binding.head.setVisibility(intent.getBooleanExtra("isShowTitle", true) ? View.VISIBLE : View.GONE);
        loadUrl(url);
    }
}
