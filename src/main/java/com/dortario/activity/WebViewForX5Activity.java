package com.dortario.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.dortario.network.NetWorkRequest;
import com.dortario.util.Utils;
import com.dortario.util.WebUitils;
import com.dortario.x5webviews.WebViewBrage;
import com.tencent.smtt.sdk.WebView;
import com.torlanex.jgj.corporate.databinding.ActivityX5webviewBinding;

import java.util.ArrayList;

/**
 * The "/open/webview" route: shows the H5 page named by the extra "web_url", either a full url
 * or a path of the app's H5 site ("my/resume" is NetWorkRequest.WEBURLS + "my/resume"), in the
 * bridge web view with the page bridge (WebViewBrage). The page title becomes the bar's title;
 * back goes back in the page first. Callers may add "pro_id" and "group_info" for the page's
 * project; they stay in the intent.
 */
public class WebViewForX5Activity extends BaseActivity {

    private ActivityX5webviewBinding binding;
    private WebViewBrage webViewBrage;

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
        webViewBrage = new WebViewBrage(binding.webView, this, null);
        getLifecycle().addObserver(webViewBrage);
        load(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        load(intent);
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

    private void load(Intent intent) {
        String url = getWebUrl(intent);
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        String userAgent = binding.webView.getSettings().getUserAgentString();
        binding.webView.getSettings().setUserAgentString(userAgent + Utils.getWebUserAgentString(this));
        binding.webView.synCookies(this, url);
        binding.webView.loadUrl(Utils.getUrl(url));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == WebViewBrage.REQUEST_UP_IMG && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> selected = data.getStringArrayListExtra("select_result");
            WebUitils.uploadPic(selected, this, webViewBrage);
        }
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
