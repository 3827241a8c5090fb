package com.dortario.x5webviews;

import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.dortario.common.Share;
import com.dortario.dialog.CustomShareDialog;
import com.dortario.util.DataUtil;
import com.dortario.x5webview.jsbrage.BridgeX5WebView;
import com.dortario.x5webview.jsbrage.CallBackFunction;
import com.google.gson.Gson;
import com.torlanex.library.base.utils.LUtils;

import io.reactivex.disposables.Disposable;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * Bridge between the app's web pages and the app (the discover, trends and worker pages and the
 * upload page). The page reaches it through the bridge handlers "share" (share data, then the
 * share dialog) and "upImg" (pick pictures; the host screen's result 3 hands them to
 * WebUitils.uploadPic, which answers the page with their urls), and through the script object
 * "android" (down / downOrShare: save a base64 file, see WebViewBrageDownloadInterface). The host
 * screen answers the page's pay and common requests through the kept callbacks. As a lifecycle
 * observer it drops a running save when its screen is destroyed.
 */
public class WebViewBrage implements LifecycleObserver {

    /** The request code under which the host screen gets the picked pictures. */
    public static final int REQUEST_UP_IMG = 3;

    private final BridgeX5WebView webView;
    private final FragmentActivity activity;
    private final CustomShareDialog.ShareSuccess shareSuccess;

    private CallBackFunction shareFuncion;
    private CallBackFunction payFunction;
    private CallBackFunction commonFunction;
    private CallBackFunction upImgFunction;
    private Share share;

    /** The running save of a downloaded file (WebViewBrageSaveFileListener); null or disposed when none. */
    Disposable subscribe;

    public WebViewBrage(BridgeX5WebView webView, FragmentActivity activity, CustomShareDialog.ShareSuccess shareSuccess) {
        this.webView = webView;
        this.activity = activity;
        this.shareSuccess = shareSuccess;
        webView.addJavascriptInterface(new WebViewBrageDownloadInterface(this, activity), "android");
        webView.registerHandler("share", (data, function) -> {
            if (TextUtils.isEmpty(data)) {
                return;
            }
            share = new Gson().fromJson(data, Share.class);
            shareFuncion = function;
            showShareDialog(webView);
        });
        webView.registerHandler("upImg", (data, function) -> {
            upImgFunction = function;
            if (activity.isFinishing()) {
                return;
            }
            Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
            intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
            intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);
            activity.startActivityForResult(intent, REQUEST_UP_IMG);
        });
    }

    public CallBackFunction getPayFunction() {
        return payFunction;
    }

    public void setPayFunction(CallBackFunction payFunction) {
        this.payFunction = payFunction;
    }

    public CallBackFunction getCommonFunction() {
        return commonFunction;
    }

    public void setCommonFunction(CallBackFunction commonFunction) {
        this.commonFunction = commonFunction;
    }

    public CallBackFunction getUpImgFunction() {
        return upImgFunction;
    }

    /**
     * Pushes the current login info (DataUtil.getLoginInfo) to the page's "loginInfo" handler.
     */
    public void loginInfo(BridgeX5WebView webView) {
        webView.callHandler("loginInfo", DataUtil.getLoginInfo(activity), null);
    }

    /**
     * Shows the share dialog with what the page last asked to share; nothing before that. A share
     * answers the page's share callback and tells the host screen (shareClickSuccess).
     */
    public void showShareDialog(BridgeX5WebView webView) {
        if (share == null || activity.isFinishing()) {
            LUtils.e("no share data from the page");
            return;
        }
        CustomShareDialog dialog = new CustomShareDialog(activity, true, share);
        dialog.setWebView(webView);
        dialog.setFunction(this::onShared);
        dialog.showAtLocation(activity.getWindow().getDecorView(), android.view.Gravity.BOTTOM, 0, 0);
    }

    private void onShared(String data) {
        if (shareFuncion != null) {
            shareFuncion.onCallBack(data);
        }
        if (shareSuccess != null) {
            shareSuccess.shareClickSuccess();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        subscribe = null;
    }
}
