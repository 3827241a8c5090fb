/*
 * Static helpers for app-level prompts: the version-update dialog, a login gate for guests, and a
 * notice that the user cannot record work. Both accessLogin overloads check
 * UclientApplication.isLogin. When the user is not logged in, they open the login screen through
 * the IUserExitProvider service found by ARouter and return false, so the caller should stop its
 * action. showRecordPermissionDialog shows a single-button notice that names the project creator.
 */
package com.dortario.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.application.UclientApplication;
import com.dortario.dialog.DiaLogCheckVersion;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jz.common.i.IUserExitProvider;

public class AppPermissionDialogUtil {

    /**
     * Guest login type codes; none of them is read inside this class.
     */
    public static final int GUEST_LOGIN_CALL_PHONE_TYPE = 1;
    public static final int GUEST_LOGIN_RECORD_ACCOUNT_TYPE = 2;
    public static final int GUEST_LOGIN_OTHER_TYPE = 3;
    public static final int GUEST_LOGIN_LOST_EFFICACY = 4;               //游客身份失效

    public static void downNewVersions(Activity activity, String newdata, String url, boolean isHideIgnore, int
            changeCancelShieldId, DialogInterface.OnDismissListener onDismissListener) {
        // The fourth constructor argument is passed as null, and the ignore option and shield id
        // come from the caller.
        DiaLogCheckVersion diaLogCheckVersion = new DiaLogCheckVersion(activity, newdata, url, null, isHideIgnore, changeCancelShieldId);
        // The dismiss listener is optional; a null leaves the dialog's own dismiss behaviour
        // unchanged.
        if (onDismissListener != null) {
            diaLogCheckVersion.setOnDismissListener(onDismissListener);
        }
        diaLogCheckVersion.show();
    }

    public static boolean accessLogin(Activity activity, int code) {
        if (!UclientApplication.isLogin()) {
            // Forwards the caller's code unchanged to jumpToLogin, together with a fixed 1.
            ARouter.getInstance().navigation(IUserExitProvider.class).jumpToLogin(activity, 1, code);
            return false;
        }
        return true;
    }

    public static boolean accessLogin(Activity activity, int code, String loginType) {
        if (!UclientApplication.isLogin()) {
            // Same gate as the two-argument overload, but passes loginType through
            // homeJumpToLogin.
            ARouter.getInstance().navigation(IUserExitProvider.class).homeJumpToLogin(activity, 1, code, loginType);
            return false;
        }
       return true;
    }

    public static void showRecordPermissionDialog(Activity activity, String realName) {
        // realName is joined into the message as it is, so a null name is shown as the text
        // "null".
        DialogLeftRightBtnConfirm dialogLeftRightBtnConfirm = new DialogLeftRightBtnConfirm(activity,
                null, "你没有记工权限哦～" + "\n请联系该项目创建者(" + realName + ")\n将你设为记工员"
                , new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
            @Override
            public void clickLeftBtnCallBack() {
            }

            @Override
            public void clickRightBtnCallBack() {
            }
        });
        dialogLeftRightBtnConfirm.setRightBtnText("我知道了");
        // With the left button hidden, only the acknowledge button remains; both callbacks are
        // empty, so the dialog does nothing more when tapped.
        dialogLeftRightBtnConfirm.setLeftGone();
        dialogLeftRightBtnConfirm.show();
        // Reports the shown dialog to VdsAgent, after show() has already displayed it.
        VdsAgent.showDialog((Dialog) dialogLeftRightBtnConfirm);
    }
}
