package com.torlanex.library.base.utils;

import android.content.Context;

import com.torlanex.scaffold.popup.toast.PowerfulToast;

/**
 * Notices (toasts with a success or error icon) of the base library.
 */
public class CommonMethod {

    /**
     * Short notice; success picks the success icon, otherwise the error icon.
     */
    public static void makeNoticeShort(Context context, String message, boolean success) {
        PowerfulToast.instance().showShortToast(context, message, success ? 1 : -2);
    }

    /**
     * Long notice; success picks the success icon, otherwise the error icon.
     */
    public static void makeNoticeLong(Context context, String message, boolean success) {
        PowerfulToast.instance().showLongToast(context, message, success ? 1 : -2);
    }
}
