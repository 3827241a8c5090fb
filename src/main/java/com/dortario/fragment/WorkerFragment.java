/*
 * Hosts a bridge-enabled X5 web view that loads a fixed jobs page with its header hidden, and
 * relays native events back to the page's JavaScript. onActivityCreated injects the views and
 * finds the web view, then initFragmentView sets the user agent, syncs cookies, loads the page and
 * builds the WebViewBrage helper that holds the page's pending pay and common callbacks. The
 * public methods serialize beans with Gson and pass them to those callbacks or to a named handler.
 * onActivityResult completes the web view's pending file-chooser callbacks or hands selected
 * images to an upload helper. webViewBrage is set only once initFragmentView has run with a
 * non-null web view, so callers that use it depend on that having happened first.
 */
package com.dortario.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortario.common.LoginInf;
import com.dortario.common.LoginInfo;
import com.dortario.common.PayBean;
import com.dortario.dialog.CustomShareDialog;
import com.dortario.util.IsSupplementary;
import com.dortario.util.Utils;
import com.dortario.util.WebUitils;
import com.dortario.x5webview.jsbrage.BridgeX5WebView;
import com.dortario.x5webview.jsbrage.CallBackFunction;
import com.dortario.x5webviews.WebViewBrage;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.fragment.BaseFragment;
import com.torlanex.library.base.utils.LUtils;
import com.lidroid.xutils.ViewUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WorkerFragment extends BaseFragment implements CustomShareDialog.ShareSuccess {
    private BridgeX5WebView webView;
    /**
     * Each initFragmentView call builds a fresh instance and replaces the previous one.
     */
    private WebViewBrage webViewBrage;

    /**
     * Null until onActivityCreated has found the view in the inflated layout.
     */
    public BridgeX5WebView getWebView() {
        return webView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_x5webview, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ViewUtils.inject(this, getView());
        View head = getView().findViewById(R.id.head);
        head.setVisibility(View.GONE);
        // Reports the same visibility change to the analytics agent.
        VdsAgent.onSetViewVisibility(head, View.GONE);
        webView = (BridgeX5WebView) getView().findViewById(R.id.webView);

        initFragmentView();
    }

    private void initFragmentView() {
        if (webView != null) {
            String url = getUrl();
            // Appends the app suffix to the existing user agent instead of replacing it, so the
            // page still sees the default string.
            webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString()
                    + Utils.getWebUserAgentString(getActivity()));
            // Cookies are synced before loading so the first request already carries them.
            webView.synCookies(getActivity(), url);
            BridgeX5WebView mwebView = webView;
            // The initial load goes through Utils.getUrl, while webFlush loads the plain getUrl
            // value.
            String ursl = Utils.getUrl(url);
            mwebView.loadUrl(ursl);
            VdsAgent.loadUrl((View) mwebView, ursl);//GrowingIOIgnore
            webViewBrage = new WebViewBrage(webView, getActivity(), this);
        }
    }

    @Override
    public void shareClickSuccess() {
        //todo webview分享地址回调给前端 并回调
        String toWebHtml = new Gson().toJson(new LoginInf("1"));
        // Sends the JSON of LoginInf("1") to the page's webLink handler; the page's reply is
        // ignored.
        webView.callHandler("webLink", toWebHtml, new CallBackFunction() {

            @Override
            public void onCallBack(String data) {

            }
        });
    }

    public void WxPaySucces(int state) {
        // 微信支付成功
        if (webView != null) {
            // The pay callback is used once: it is cleared after delivery, so a repeated call
            // sends nothing until the page registers a new one.
            if (webViewBrage.getPayFunction() != null) {
                PayBean payBean = new PayBean();
                payBean.setState(state);
                payBean.setPay_type(1);
                webViewBrage.getPayFunction().onCallBack(new Gson().toJson(payBean));
                webViewBrage.setPayFunction(null);
            }
        }
    }


    /**
     * Reruns the full setup: reloads the page, re-syncs cookies and replaces the bridge helper.
     */
    @Override
    public void initFragmentData() {
        initFragmentView();
    }


    public void loginInfo() {
        if (webView != null) {
            webViewBrage.loginInfo(webView);
        }
    }

    public void commonVideo(int groupId, String uid) {
        LoginInfo loginInfo = new LoginInfo();
        // A groupId of 0 and a null or empty uid count as absent and leave those fields at their
        // LoginInfo defaults; for example (0, "") sends a default LoginInfo, while (5, "") sets
        // only the id "5".
        if (groupId != 0) {
            loginInfo.setId(groupId + "");
        }
        if (!TextUtils.isEmpty(uid)) {
            loginInfo.setUid(uid);
        }
        String text = new Gson().toJson(loginInfo);
        // Unlike the pay callback, this one is not cleared, so it can fire on every call.
        if (webViewBrage.getCommonFunction() != null) {
            webViewBrage.getCommonFunction().onCallBack(text);
            LUtils.e("--------commonVideo11---------------"+text);
        }else {
            LUtils.e("--------commonVideo22---------------"+text);
        }
    }

    public String getUrl() {
        return "https://jobs.example/mjob";
    }

    public void webFlush() {
        if (webView != null) {
            String url = getUrl();
            // Reloads without the Utils.getUrl transform and without re-syncing cookies.
            webView.loadUrl(url);
            VdsAgent.loadUrl((View) webView, url);//GrowingIOIgnore
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 2 answers the web view's file chooser: Lollipop and later take a Uri array,
        // older versions take a single Uri. Only the first selected path is used, and an empty
        // result sends null so the chooser still completes.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            List<String> images = data.getStringArrayListExtra("select_result");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (images == null || images.size() == 0) {
                    webView.getmUploadCallbackAboveL().onReceiveValue(null);
                    return;
                }
                Uri[] uris = {Uri.fromFile(new File(images.get(0)))};
                webView.getmUploadCallbackAboveL().onReceiveValue(uris);
            } else {
                if (images == null || images.size() == 0) {
                    webView.getmUploadMessage().onReceiveValue(null);
                    return;
                }
                Uri uri = Uri.fromFile(new File(images.get(0)));
                webView.getmUploadMessage().onReceiveValue(uri);
            }
            if (webView.getX5WebViewExtension() == null) {
                LUtils.e("------X5内核启动失败----------");
            }
        } else if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            LUtils.e("----------选择相册回调upimg--------");
            ArrayList<String> selectResult = data.getStringArrayListExtra("select_result");
            // Request 3 passes the whole selection to the upload helper, which reports through the
            // bridge.
            WebUitils.uploadPic(selectResult, getContext(), webViewBrage);
        } else {
            // Cancelled or unknown result: release the pending file chooser callback
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (webView.getmUploadCallbackAboveL() != null) {
                    webView.getmUploadCallbackAboveL().onReceiveValue(null);
                }
            } else {
                if (webView.getmUploadMessage() != null) {
                    webView.getmUploadMessage().onReceiveValue(null);
                }
            }
        }
    }


    public void showShareDialog() {
        LUtils.e("开始分享");
        webViewBrage.showShareDialog(webView);
    }

    private boolean judgeLogin() {
        if (!IsSupplementary.accessLogin(getActivity())) {
            return false;
        }
        return true;
    }
}
