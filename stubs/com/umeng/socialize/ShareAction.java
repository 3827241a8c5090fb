// Stand-in for Umeng Share 7.x (not served here): ShareAction as the app calls it. No share
// service is here: share() tells the callback it started and then that it failed, as the platform
// app is not installed or, where it is, the share service is not available.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Activity activity;
    private SHARE_MEDIA platform;
    private BaseMediaObject media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        final UMShareListener listener = callback;
        final SHARE_MEDIA target = platform;
        if (listener == null) {
            return;
        }
        final boolean installed = UMShareAPI.isInstalled(activity, target);
        MAIN.post(() -> {
            listener.onStart(target);
            listener.onError(target, new Throwable(installed
                    ? "share service unavailable"
                    : "platform app not installed: " + target));
        });
    }
}
