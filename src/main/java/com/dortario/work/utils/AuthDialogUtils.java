/*
 * Shows the real-name verification dialog and the identity-auth dialog, each built from state that
 * UserStatusUtil reads from local storage, and opens the company info web page. Each dialog is
 * shown first and then passed to VdsAgent.showDialog.
 */
package com.dortario.work.utils;

import android.app.Activity;
import android.app.Dialog;

import com.dortario.activity.X5WebViewActivity;
import com.dortario.util.AppPermissionDialogUtil;
import com.dortario.work.dialog.DialogFindWorkAuth;
import com.dortario.work.dialog.DialogFindWorkVerified;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 身份验证和企业认证工具类
 */
public class AuthDialogUtils {

    public static void showVerifiedDialog(Activity activity) {
        // The verified value is the stored flag, or 0 when none was saved.
        DialogFindWorkVerified verified = new DialogFindWorkVerified(activity, UserStatusUtil.getVerified());
        verified.show();
        VdsAgent.showDialog((Dialog) verified);
    }

    public static void showAuthDialog(Activity activity, int type) {
        // getUserInfoStatus returns null when no status is stored, and that value goes to the
        // dialog unchanged.
        DialogFindWorkAuth authDialog = new DialogFindWorkAuth(activity, UserStatusUtil.getUserInfoStatus(), type);
        authDialog.show();
        VdsAgent.showDialog((Dialog) authDialog);
    }

    public static void toCompanyAuth(Activity activity, String cid) {
        // If accessLogin returns false, no page opens. Otherwise cid is appended to the query
        // string as given.
        if (!AppPermissionDialogUtil.accessLogin(activity, 3)) return;
        X5WebViewActivity.actionStart(activity, "https://m.workapp.example/my/comInfo?id=" + cid);
    }
}
