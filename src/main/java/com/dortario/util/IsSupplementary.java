package com.dortario.util;

import android.app.Activity;
import android.text.TextUtils;

import com.dortario.application.UclientApplication;

/**
 * Checks before an action that needs a signed-in user, or a user with a real name.
 */
public class IsSupplementary {

    private IsSupplementary() {
    }

    /**
     * True when a user is signed in; otherwise the login screen opens and false comes back.
     */
    public static boolean accessLogin(Activity activity) {
        return AppPermissionDialogUtil.accessLogin(activity, AppPermissionDialogUtil.GUEST_LOGIN_OTHER_TYPE);
    }

    /**
     * True when the signed-in user has a real name. Signed out, the login screen opens; without a
     * name the user is told to fill it in. Both give false.
     */
    public static boolean isFillRealNameCallBackListener(Activity activity, boolean showTips, CallSupplementNameSuccess callBack) {
        if (!accessLogin(activity)) {
            return false;
        }
        if (TextUtils.isEmpty(UclientApplication.getRealName())) {
            CommonMethod.makeNoticeShort(activity, "请先完善你的真实姓名", false);
            return false;
        }
        return true;
    }

    public interface CallSupplementNameSuccess {
        void callback();
    }
}
