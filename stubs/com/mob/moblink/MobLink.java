// Stand-in for MobLink (not served here): MobLink as the app calls it. There is no MobLink service
// here: no link id can be made (getMobID answers with an error) and no scene is ever restored.
package com.mob.moblink;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public final class MobLink {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static RestoreSceneListener restoreSceneListener;

    private MobLink() {
    }

    public static void getMobID(Scene scene, ActionListener<String> listener) {
        MAIN.post(() -> listener.onError(new Throwable("MobLink service unavailable")));
    }

    public static void setRestoreSceneListener(RestoreSceneListener listener) {
        restoreSceneListener = listener;
    }

    static RestoreSceneListener getRestoreSceneListener() {
        return restoreSceneListener;
    }

    /** An intent carries a scene only as a link id the service resolves; with none here, nothing. */
    public static void updateNewIntent(Intent intent, Activity activity) {
    }
}
