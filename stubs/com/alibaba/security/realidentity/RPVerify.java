// Stand-in for the Aliyun real-person verification SDK (RPVerify; not served here). There is no
// verification service here: a started verification never passes, it ends at once as not done,
// with an error code saying the service is unavailable.
package com.alibaba.security.realidentity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class RPVerify {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private RPVerify() {
    }

    public static void init(Context context) {
    }

    public static void startByNative(Context context, String verifyToken, RPEventListener listener) {
        MAIN.post(() -> listener.onFinish(RPResult.AUDIT_NOT, ErrorCode.serviceUnavailable()));
    }
}
