/*
 * Fetches a MobLink ID for an invite scene carrying the current uid, appends it to the share URLs,
 * and then opens a bottom share popup bound to the web view and its JavaScript callback. The popup
 * opens on every result, including an empty ID or an error, in which case a notice is also shown.
 */
package com.dortario.util;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.dortario.application.UclientApplication;
import com.dortario.common.Share;
import com.dortario.dialog.CustomShareDialog;
import com.dortario.x5webview.jsbrage.BridgeX5WebView;
import com.dortario.x5webview.jsbrage.CallBackFunction;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mob.moblink.ActionListener;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;

import java.util.HashMap;

public class RestoreModel {
    public static void getMobId(final Activity activity, final BridgeX5WebView mWebView, final Share shareEntity, final CallBackFunction function) {
        final HashMap<String, Object> params = new HashMap<>();
        final Scene scene = new Scene();
        scene.setPath("function-invite-code");  // 跳转页面路径
        scene.setParams(params);  // 页面参数
        params.put("uid", UclientApplication.getUid());
        MobLink.getMobID(scene, new ActionListener<String>() {
            @Override
            public void onResult(String mob_id) {
                // An empty ID leaves all three URLs unchanged; only the notice differs from the
                // success path.
                if (!TextUtils.isEmpty(mob_id)) {
                    // Each URL is rewritten only when it is non-empty, so missing share targets
                    // stay empty.
                    if (!TextUtils.isEmpty(shareEntity.getUrl())) {
                        shareEntity.setUrl(getUri(shareEntity.getUrl(), mob_id));
                    }
                    if (!TextUtils.isEmpty(shareEntity.getUrlWx())) {
                        shareEntity.setUrlWx(getUri(shareEntity.getUrlWx(), mob_id));
                    }
                    if (!TextUtils.isEmpty(shareEntity.getUrlFriend())) {
                        shareEntity.setUrlFriend(getUri(shareEntity.getUrlFriend(), mob_id));
                    }
                } else {
                    CommonMethod.makeNoticeLong(activity, "分享失败：mob_id不存在", false);
                }
                showShareDialog(activity, mWebView, shareEntity, function);
            }

            @Override
            public void onError(Throwable throwable) {
                // On error the dialog opens before the notice is shown, the reverse of the
                // empty-ID branch.
                showShareDialog(activity, mWebView, shareEntity, function);
                CommonMethod.makeNoticeLong(activity, "分享失败：mob_id不存在", false);
            }
        });
    }

    public static void showShareDialog(Activity activity, BridgeX5WebView mWebView, Share shareEntity, CallBackFunction function) {
        CustomShareDialog customShareDialog;
        if (shareEntity.getTopdisplay() == 2) {
            customShareDialog = new CustomShareDialog(activity, true, shareEntity);
        } else {
            customShareDialog = new CustomShareDialog(activity, true, shareEntity);
        }
        View decorView = activity.getWindow().getDecorView();
        // The same show call is also passed to GrowingIO's VdsAgent with identical arguments.
        customShareDialog.showAtLocation(decorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        VdsAgent.showAtLocation((PopupWindow) customShareDialog, decorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dims the activity to half alpha while the popup is showing.
        BackGroundUtil.backgroundAlpha(activity, 0.5f);
        // The callback and web view are attached only after the popup is already showing.
        customShareDialog.setFunction(function);
        customShareDialog.setWebView(mWebView);
    }

    /**
     * Adds the ID as a mobid query parameter: "page" becomes "page?mobid=X", while "page?a=1"
     * becomes "page?a=1&mobid=X". A null or empty url is returned as is, and the ID is appended
     * unencoded.
     */
    public static String getUri(String url, String mob_id) {
        String mUrl = url;
        if (!TextUtils.isEmpty(url)) {
            if (url.contains("?")) {
                mUrl += "&mobid=" + mob_id;
            } else {
                mUrl += "?mobid=" + mob_id;
            }
        }

        return mUrl;
    }
}
