package com.torlanex.library.base.utils;

import android.content.Context;

/**
 * The logged-in user.
 */
public class UserUtil {

    /**
     * The stored uid, "" when logged out.
     */
    public static String getUid(Context context) {
        return SPUtils.get(context, "uid", "", "jlongg").toString();
    }
}
