/*
 * Shows a fixed trends web page in a BridgeX5WebView and exchanges data with it through JavaScript
 * handlers. Once the activity exists, the page header is hidden, the user agent is extended,
 * cookies are synced and the page is loaded, and a WebViewBrage is attached. Share success and
 * login info are pushed to the page by named handlers. Image picker results are passed back to the
 * web view's pending upload callbacks or to WebUitils.uploadPic.
 */
package com.dortario.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortario.common.LoginInf;
import com.dortario.dialog.CustomShareDialog;
import com.dortario.util.DataUtil;
import com.dortario.util.IsSupplementary;
import com.dortario.util.Utils;
import com.dortario.util.WebUitils;
import com.dortario.x5webview.jsbrage.BridgeX5WebView;
import com.dortario.x5webview.jsbrage.CallBackFunction;
import com.dortario.x5webviews.WebViewBrage;
import com.google.gson.Gson;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.fragment.BaseFragment;
import com.torlanex.library.base.utils.LUtils;
import com.lidroid.xutils.ViewUtils;

import java.io.File;
import java.util.List;

/**
*
*         类说明   企业动态
*
*/
public class TrendsFragment extends BaseFragment implements CustomShareDialog.ShareSuccess {
    /**
     * Stays null until onActivityCreated finds it in the layout; loginInfo returns early in that
     * case.
     */
    private BridgeX5WebView webView;
    /**
     * Replaced on every initFragmentView call and handed to WebUitils.uploadPic for request code
     * 3.
     */
    private WebViewBrage webViewBrage;


    public BridgeX5WebView getWebView() {
        return webView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_x5webview, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ViewUtils.inject(this, getView());
        View head = getView().findViewById(R.id.head);
        // The shared layout has a head view, and this fragment shows only the web view.
        head.setVisibility(View.GONE);
        webView =(BridgeX5WebView)getView().findViewById(R.id.webView);
        // Must run after webView is assigned, or the null check in initFragmentView skips loading.
        initFragmentView();

    }


    private void initFragmentView() {
        if (webView != null) {
            String url = getUrl();
            String ua = webView.getSettings().getUserAgentString();
            // The suffix is appended to the current string, so each call of this method, from here
            // or from initFragmentData, adds it once more.
            webView.getSettings().setUserAgentString(ua + Utils.getWebUserAgentString(getActivity()));
            // Cookies are synced for the raw URL before loading, so the first request carries
            // them.
            webView.synCookies(getActivity(), url);
            webView.loadUrl(Utils.getUrl(url));
            webViewBrage = new WebViewBrage(webView, getActivity(), this);

        }

    }

    /**
     * Serializes LoginInf("1") with Gson and sends it to the page's "webLink" handler; the page's
     * reply is ignored.
     */
    @Override
    public void shareClickSuccess() {
        Gson gson1 = new Gson();
        String json = gson1.toJson(new LoginInf("1"));


        webView.callHandler("webLink", json, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
            }
        });
    }

    // Pushes the current login info to the web page
    public void loginInfo() {
        if (webView==null){
            return;
        }
        // The reply from the page's "loginInfo" handler is ignored.
        webView.callHandler("loginInfo", DataUtil.getLoginInfo(getActivity()), new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
            }
        });
    }




    @Override
    public void initFragmentData() {

        initFragmentView();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked paths arrive in the "select_result" extra, and only the first one is used.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            List<String> imgPaths = data.getStringArrayListExtra("select_result");
            // From API 21 the web view holds an array-of-Uri callback; below that, it holds a
            // single-Uri callback.
            if (Build.VERSION.SDK_INT >= 21) {
                // An empty selection still answers the pending callback, with null.
                if (imgPaths == null || imgPaths.size() == 0) {
                    webView.getmUploadCallbackAboveL().onReceiveValue(null);
                    return;
                }
                // For paths ["/sdcard/a.jpg", "/sdcard/b.jpg"], the callback gets one file Uri for
                // a.jpg.
                Uri[] result = new Uri[]{Uri.fromFile(new File(imgPaths.get(0)))};
                webView.getmUploadCallbackAboveL().onReceiveValue(result);

            } else {
                if (imgPaths == null || imgPaths.size() == 0) {
                    webView.getmUploadMessage().onReceiveValue(null);
                    return;
                }
                Uri uri = Uri.fromFile(new File(imgPaths.get(0)));
                webView.getmUploadMessage().onReceiveValue(uri);
            }
            // Logs an error when getX5WebViewExtension returns null.
            if (webView.getX5WebViewExtension() == null) {
                LUtils.e("------X5内核启动失败----------");
            }

        } else if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            LUtils.e("----------选择相册回调upimg--------");
            List<String> imgPaths = data.getStringArrayListExtra("select_result");

            // All picked paths go to uploadPic together with the current WebViewBrage.
            WebUitils.uploadPic(imgPaths, getContext(), webViewBrage);
        } else {
            // A cancelled result or any other request code answers whichever upload callback
            // exists with null.
            if (Build.VERSION.SDK_INT >= 21) {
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

    /**
     * 判断登录
     */
    private boolean judgeLogin() {

        // Returns exactly what IsSupplementary.accessLogin reports.
        if (!IsSupplementary.accessLogin(getActivity())) {
            return false;
        }

        return true;
    }

/**
 * initFragmentView passes this through Utils.getUrl before loading it.
 */
public String getUrl() {
    return "https://trends.example/dynamic";
}

}
