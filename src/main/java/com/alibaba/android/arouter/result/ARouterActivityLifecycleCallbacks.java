package com.alibaba.android.arouter.result;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;
import java.util.Set;

/**
 * Creates one result launcher per FragmentActivity and unregisters it when that activity is
 * destroyed. Other kinds of Activity are ignored by both callbacks.
 */
public class ARouterActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "ARouterCallbacks";
    public static final String KEY_ACTIVITY_RESULT_API = "activityResultApi";
    /**
     * Shared by every activity in the process. Keys are the activity's simple class name followed
     * by its creation time in milliseconds, e.g. "MainActivity" + 12345 gives "MainActivity12345".
     */
    public static final Map<String,ARouterActivityResultContract<Intent,ActivityResult>> resultLauncherMap = new ArrayMap<>();
    private static final Map<Activity,String> activityKeys = new ArrayMap<>();
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (activity instanceof FragmentActivity) {
            String activityKey = activity.getClass().getSimpleName() + System.currentTimeMillis();
            ARouterActivityResultContract<Intent, ActivityResult> resultLauncher = new ARouterActivityResultContract<Intent,ActivityResult>(((FragmentActivity) activity),new ActivityResultContracts.StartActivityForResult());
            // The key is stored in the activity's own intent so that onActivityDestroyed can find
            // this activity's entry again.
            activity.getIntent().putExtra(KEY_ACTIVITY_RESULT_API,activityKey);
            resultLauncherMap.put(activityKey,resultLauncher);
            activityKeys.put(activity,activityKey);
            Log.i(TAG,"onActivityCreated-activityKey="+activityKey+",activity="+activity+",resultLauncher="+resultLauncher);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (activity instanceof FragmentActivity) {
            String activityKey = activity.getIntent().getStringExtra(KEY_ACTIVITY_RESULT_API);
            String ownKey = activityKeys.remove(activity);
            Log.i(TAG,"onActivityDestroyed-activityKey="+activityKey+",activity="+activity);
            // If the extra is missing, for example because the intent was replaced, fall back to
            // the key recorded for this activity when it was created. Only one entry is removed.
            if(TextUtils.isEmpty(activityKey)){
                Set<String> keys = resultLauncherMap.keySet();
                if(keys.isEmpty()){
                    return;
                }
                for(String key:keys){
                    if(TextUtils.isEmpty(key)){
                        continue;
                    }
                    if(key.equals(ownKey)){
                        if(resultLauncherMap.get(key) != null){
                            resultLauncherMap.get(key).unregister();
                        }
                        resultLauncherMap.remove(key);
                        // Stop right after removing, because iterating further over the key set
                        // after changing the map is not allowed.
                        break;
                    }
                }
            }else{
                // Unregister before dropping the entry, so the launcher is released and not just
                // forgotten.
                if(resultLauncherMap.get(activityKey) != null){
                    resultLauncherMap.get(activityKey).unregister();
                }
                resultLauncherMap.remove(activityKey);
            }
        }
    }
}
