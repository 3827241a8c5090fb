/*
 * Finds the object a fragment should report to, given a target that is a fragment tag or an
 * activity class name. index searches upward from the fragment's parent: it checks each ancestor's
 * own tag and class names, then the fragments that ancestor's child manager holds under that tag.
 * After the chain it tries the host's support fragment manager, then the activity itself. The
 * first candidate that is an instance of the requested type is returned, or null when none is.
 */
package com.jz.basic.popup.dialogfragment;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * 根据回调目标名称查找弹窗的回调对象
 * 目标名称为Fragment的tag或Activity的类名；查找顺序：父Fragment链、宿主Activity中的Fragment、宿主Activity
 */
public class CallbackTargetIndexer {

    public static <T> T index(Fragment fragment, Class<T> callbackClass, String target) {
        if (fragment == null || callbackClass == null || TextUtils.isEmpty(target)) {
            return null;
        }
        // 父Fragment链
        Fragment parent = fragment.getParentFragment();
        while (parent != null) {
            // A name match of the wrong type does not end the search; it goes on to this
            // ancestor's children.
            if (matches(parent.getTag(), parent, target) && callbackClass.isInstance(parent)) {
                return callbackClass.cast(parent);
            }
            Fragment child = findByTag(parent.getChildFragmentManager(), target);
            if (callbackClass.isInstance(child)) {
                return callbackClass.cast(child);
            }
            parent = parent.getParentFragment();
        }
        Activity activity = fragment.getActivity();
        if (activity instanceof FragmentActivity) {
            Fragment found = findByTag(((FragmentActivity) activity).getSupportFragmentManager(), target);
            if (callbackClass.isInstance(found)) {
                return callbackClass.cast(found);
            }
        }
        if (activity != null && matches(null, activity, target) && callbackClass.isInstance(activity)) {
            return callbackClass.cast(activity);
        }
        return null;
    }

    private static Fragment findByTag(FragmentManager manager, String tag) {
        try {
            return manager.findFragmentByTag(tag);
        } catch (IllegalStateException e) {
            return null;
        }
    }

    private static boolean matches(String tag, Object owner, String target) {
        return TextUtils.equals(tag, target)
                || TextUtils.equals(owner.getClass().getName(), target)
                || TextUtils.equals(owner.getClass().getSimpleName(), target);
    }
}
