package com.dortario.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.dortario.util.Utils;
import com.dortario.x5webviews.NewWebViewBrage;
import com.tencent.smtt.sdk.WebView;
import com.torlanex.jgj.corporate.databinding.ActivityX5webviewBinding;

/**
 * Shows a web page (the app's H5 pages) in the bridge web view, with a title bar when
 * "isShowTitle" is set. The page title becomes the bar's title; back goes back in the page first.
 */
public class X5WebViewActivity extends BaseActivity {

    private ActivityX5webviewBinding binding;

    public static void actionStart(Context context, String url) {
        actionStart(context, url, true);
    }

    /**
     * Opens the page for one project or person: "id" (a project id or a user's uid) goes with the
     * url as an extra.
     */
    public static void actionStart(Context context, String url, String id) {
        Intent intent = new Intent(context, X5WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("isShowTitle", true);
        intent.putExtra("id", id);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityX5webviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.linFinish.setOnClickListener(v -> onBackPressed());
        binding.tvClose.setOnClickListener(v -> finish());
        binding.webView.setWebViewClient(binding.webView.new BridgeWebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (!TextUtils.isEmpty(view.getTitle())) {
                    binding.title.setText(view.getTitle());
                }
            }
        });
        getLifecycle().addObserver(new NewWebViewBrage(binding.webView, this, null));
        load(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        load(intent);
    }

    private void load(Intent intent) {
        String url = intent.getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        binding.head.setVisibility(intent.getBooleanExtra("isShowTitle", true) ? View.VISIBLE : View.GONE);
        String userAgent = binding.webView.getSettings().getUserAgentString();
        binding.webView.getSettings().setUserAgentString(userAgent + Utils.getWebUserAgentString(this));
        binding.webView.synCookies(this, url);
        binding.webView.loadUrl(Utils.getUrl(url));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        binding.webView.destroy();
        super.onDestroy();
    }
}
