package com.dortario.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.lifecycle.LifecycleObserver;

import com.dortario.util.Utils;
import com.tencent.smtt.sdk.WebView;
import com.torlanex.jgj.corporate.databinding.ActivityX5webviewBinding;

/**
 * The bridge web view screen of WebViewForX5Activity and X5WebViewActivity: the page title becomes
 * the bar's title, back goes back in the page first; a new intent loads its page in place.
 */
public abstract class X5BridgeWebActivity extends BaseActivity {

    protected ActivityX5webviewBinding binding;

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
        getLifecycle().addObserver(createBridge());
        load(getIntent());
    }

    /**
     * The page bridge of the web view, made once in onCreate.
     */
    protected abstract LifecycleObserver createBridge();

    /**
     * Shows the page the intent names.
     */
    protected abstract void load(Intent intent);

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        load(intent);
    }

    /**
     * Loads the url with the app's user agent and cookies.
     */
    protected void loadUrl(String url) {
        String userAgent = binding.webView.getSettings().getUserAgentString();
        String appSuffix = Utils.getWebUserAgentString(this);
        if (!userAgent.endsWith(appSuffix)) {
            binding.webView.getSettings().setUserAgentString(userAgent + appSuffix);
        }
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
