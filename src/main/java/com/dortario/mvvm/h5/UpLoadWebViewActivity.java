/*
 * Shows a web page whose address comes from the launching intent's "url" extra, and shows or hides
 * a header depending on that URL and an "isShowTitle" flag. Both initData and onNewIntent read the
 * address through getUrl and pass it to initShowTitle. initShowTitle finishes the activity on an
 * empty address; otherwise it sets the header and hands off to initWebBasePar, which prepares the
 * user agent, cookies and download listener. A WebViewBrage is created once in initData and
 * follows the activity lifecycle as an observer. Back presses step through page history before
 * leaving.
 */
package com.dortario.mvvm.h5;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.dortario.listener.MyWebViewDownLoadListener;
import com.dortario.mvvm.BaseActivityOfViewModelRetrofit;
import com.dortario.mvvm.BaseOssUploadViewModel;
import com.dortario.util.Utils;
import com.dortario.x5webviews.WebViewBrage;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ActivityX5webviewBinding;
import com.torlanex.library.base.utils.LUtils;
import com.jz.common.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UpLoadWebViewActivity extends BaseActivityOfViewModelRetrofit<ActivityX5webviewBinding, BaseOssUploadViewModel> {

    private WebViewBrage webViewBrage;
    private List<String> upLoadListIds = new ArrayList<>();

    /**
     * An empty or null URL finishes the activity and returns before any view or WebView work. When
     * isShowTitle is false or absent, the header is always hidden.
     */
    private void initShowTitle(Intent intent, String url) {
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        LUtils.e("--------------url-------------" + url);
        if (intent.getBooleanExtra("isShowTitle", false)) {
            if (url.contains("pages.sitework.example/") && !url.contains("#topdisplay=1") && !(url.contains("https://api.sitework.example/") && url.contains("opdisplay=1"))) {
                mViewBinding.head.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mViewBinding.head, View.GONE);
            } else {
                mViewBinding.head.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mViewBinding.head, View.VISIBLE);
            }
        } else {
            mViewBinding.head.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mViewBinding.head, View.GONE);
        }
        initWebBasePar(url);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // Replacing the stored intent is required because getUrl reads getIntent(); without it,
        // the old URL would be reloaded.
        setIntent(intent);
        initShowTitle(intent, getUrl());
    }

    /**
     * The app suffix is appended only if the agent does not already end with it. This keeps
     * repeated calls, one per new intent, from growing the string.
     */
    private void initWebBasePar(String url) {
        String userAgent = mViewBinding.webView.getSettings()
                .getUserAgentString();
        String appSuffix = Utils.getWebUserAgentString(this);
        if (!userAgent.endsWith(appSuffix)) {
            mViewBinding.webView.getSettings().setUserAgentString(userAgent + appSuffix);
        }
        mViewBinding.webView.synCookies(this, url);
        mViewBinding.webView.setDownloadListener(new MyWebViewDownLoadListener(this));
    }

    /**
     * Looks for a key exactly equal to "url" in the extras, then falls back to getStringExtra. The
     * result can be null when no such extra exists; initShowTitle treats that as empty.
     */
    public String getUrl() {
        Bundle extras = getIntent().getExtras();
        String url = "";
        if (extras != null) {
            for (String key : extras.keySet()) {
                if (!TextUtils.isEmpty(key)) {
                    if (key.equals("url")) {
                        url = extras.getString(key);
                    }
                }
            }
        }
        if (TextUtils.isEmpty(url)) {
            url = getIntent().getStringExtra("url");
        }
        return url;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 234://选择文件
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // Each selected path is passed to upLoadFile in list order.
                        ArrayList<String> docs = data.getStringArrayListExtra("SELECTED_DOCS");
                        for (String doc : docs) {
                            upLoadFile(doc);
                        }
                    }
                }
                break;
        }
    }


    public void upLoadFile(String filePath) {
        File file = new File(filePath);
        String fileName = file.getName();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mViewBinding.webView.canGoBack()) {
            mViewBinding.webView.goBack();
            return true;
        }
        setResult(22, getIntent());
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mViewBinding.webView.destroy();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        initShowTitle(getIntent(), getUrl());
        webViewBrage = new WebViewBrage(mViewBinding.webView, this, null);
        getLifecycle().addObserver(webViewBrage);
    }

    @Override
    protected void setViewOnClick() {
        setOnClick(mViewBinding.tvClose);
    }

    @Override
    protected void initChildViewBind() {

    }

    @Override
    protected void subscribeObserver() {

    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.tv_close) {
            finish();
        }
    }
}
