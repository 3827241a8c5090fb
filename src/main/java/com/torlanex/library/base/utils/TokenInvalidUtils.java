package com.torlanex.library.base.utils;

import android.content.Context;
import android.text.TextUtils;

/**
 * Shows a server error (code and message). The app installs a listener that handles it (token
 * expiry included); without one the message is shown as an error notice.
 */
public class TokenInvalidUtils {

    public interface HandleErrOrMsgListener {
        /**
         * @return true when the listener consumed the error
         */
        boolean handleErrOrMsg(Context context, String errCode, String errMsg);
    }

    private static HandleErrOrMsgListener handleErrOrMsgListener;

    public static HandleErrOrMsgListener getHandleErrOrMsgListener() {
        return handleErrOrMsgListener;
    }

    public static void setHandleErrOrMsgListener(HandleErrOrMsgListener listener) {
        handleErrOrMsgListener = listener;
    }

    public static void showErrOrMsg(Context context, String errCode, String errMsg) {
        if (handleErrOrMsgListener != null) {
            handleErrOrMsgListener.handleErrOrMsg(context, errCode, errMsg);
            return;
        }
        if (context != null && !TextUtils.isEmpty(errMsg)) {
            CommonMethod.makeNoticeShort(context, errMsg, false);
        }
    }
}
