// Stand-in for the ARouter activity-result helper (not part of ARouter; not served anywhere): only
// the members this app calls. A thin wrapper over androidx registerForActivityResult.
package com.alibaba.android.arouter.result;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Starts an activity for a result at any time, through the launcher that
 * ARouterActivityLifecycleCallbacks registered for the host activity when it was created.
 */
public final class ARouterActivityResultApi {
    private ARouterActivityResultApi() {
    }

    public static void registerForActivityResult(FragmentActivity activity, Intent intent, ActivityResultCallback<ActivityResult> callback) {
        String key = activity.getIntent().getStringExtra(ARouterActivityLifecycleCallbacks.KEY_ACTIVITY_RESULT_API);
        ARouterActivityResultContract<Intent, ActivityResult> launcher =
                key == null ? null : ARouterActivityLifecycleCallbacks.resultLauncherMap.get(key);
        if (launcher == null) {
            throw new IllegalStateException("No result launcher for " + activity
                    + ": register ARouterActivityLifecycleCallbacks with the Application");
        }
        launcher.launch(intent, callback);
    }

    public static void registerForActivityResult(Fragment fragment, Intent intent, ActivityResultCallback<ActivityResult> callback) {
        registerForActivityResult(fragment.requireActivity(), intent, callback);
    }
}
