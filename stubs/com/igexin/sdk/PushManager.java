// Stand-in for the Getui push SDK (not served here): PushManager as the app calls it. There is no
// push service here: nothing registers, so no client id is ever given and no message arrives.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
    }

    /** The push client id; null, as no client is registered here. */
    public String getClientid(Context context) {
        return null;
    }

    public void checkManifest(Context context) throws GetuiPushException {
    }

    public void setDebugLogger(Context context, IUserLoggerInterface logger) {
    }

    /** Feedback on a push message; false, as there is no push service to take it. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }

    public boolean setBadgeNum(Context context, int num) {
        return false;
    }

    public boolean setHwBadgeNum(Context context, int num) {
        return false;
    }

    public boolean setOPPOBadgeNum(Context context, int num) {
        return false;
    }
}
