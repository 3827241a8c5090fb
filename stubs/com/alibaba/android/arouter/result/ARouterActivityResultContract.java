// Stand-in for the ARouter activity-result helper (not part of ARouter; not served anywhere): only
// the members this app calls. A thin wrapper over androidx registerForActivityResult.
package com.alibaba.android.arouter.result;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.FragmentActivity;

/**
 * One result launcher of an activity, registered when the activity is created (as the activity
 * result API requires); each launch hands its result to the callback given with it.
 */
public class ARouterActivityResultContract<I, O> {
    private final ActivityResultLauncher<I> launcher;
    private ActivityResultCallback<O> callback;

    public ARouterActivityResultContract(FragmentActivity activity, ActivityResultContract<I, O> contract) {
        launcher = activity.registerForActivityResult(contract, result -> {
            ActivityResultCallback<O> current = callback;
            callback = null;
            if (current != null) {
                current.onActivityResult(result);
            }
        });
    }

    public void launch(I input, ActivityResultCallback<O> callback) {
        this.callback = callback;
        launcher.launch(input);
    }

    public void unregister() {
        callback = null;
        launcher.unregister();
    }
}
