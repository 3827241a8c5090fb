/*
 * Restores a MobLink scene when the app is opened from a link. It reads the invite_code parameter
 * into a static field and saves it under LAST_INVITE_CODE. It then closes the welcome screen if
 * that is the top activity. Only the function-invite-code path is routed, to AppMainActivity; any
 * other or empty path returns null.
 */
package com.dortario.listener;

import android.app.Activity;
import android.text.TextUtils;

import com.dortario.activity.AppMainActivity;
import com.dortario.activity.WelcomeActivity;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.core.common.ActivityManager;
import com.jz.basic.datastore.DataStoreProxy;
import com.mob.moblink.RestoreSceneListener;
import com.mob.moblink.Scene;

public class SceneListener implements RestoreSceneListener {

    /**
     * Static so other code can read the last invite code; it stays null until a scene supplies
     * one.
     */
    public static String invite_code;

    @Override
    public Class<? extends Activity> willRestoreScene(final Scene scene) {
        LUtils.e("---initLink-神秘代码---willRestoreScene--");
        String pathName = scene.getPath();
        //读取链接中的邀请码，并关闭启动页
        try {
            // A non-String value throws ClassCastException here; the catch only logs it, so saving
            // and closing the start screen are skipped.
            invite_code = (String) scene.getParams().get("invite_code");
            LUtils.e("---initLink-神秘代码--SceneListener-A-" + invite_code);
            //保存起来
            DataStoreProxy.instance().putValue("LAST_INVITE_CODE", invite_code);
            Activity topActivity = ActivityManager.get().getTopActivity();
            if (topActivity != null) {
                if (topActivity instanceof WelcomeActivity) {
                    ActivityManager.get().getTopActivity().finish();
                }
            }
        } catch (Exception e) {
            LUtils.e("---initLink-神秘代码---关闭启动页fail1--");
        }
        // Routing depends only on the path, so it runs even when reading the invite code failed.
        if (!TextUtils.isEmpty(pathName)) {
            if (pathName.equals("function-invite-code")) {
                return AppMainActivity.class;
            }
        }
        return null;
    }

    @Override
    public void notFoundScene(Scene scene) {
        LUtils.e("---initLink-神秘代码---notFoundScene--");
    }

    @Override
    public void completeRestore(Scene scene) {
        LUtils.e("---initLink-神秘代码---completeRestore--");
    }

}
