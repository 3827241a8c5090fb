/*
 * Base fragment that keeps its argument bundle in args from onCreate on and, after the framework's
 * own handling, passes hidden, pause, resume and user-visible-hint changes on to VdsAgent.
 */
package com.torlanex.dortario.emoji.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class BaseFragment extends Fragment {
    protected Bundle args;

    /**
     * Creates the fragment by reflection, so clazz needs an accessible no-argument constructor,
     * and then attaches the given arguments; the result is cast unchecked to the caller's T.
     */
    public static <T extends Fragment> T newInstance(Class clazz, Bundle arguments) {
        Fragment fragment = null;
        try {
            fragment = (Fragment) clazz.newInstance();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        fragment.setArguments(arguments);
        return (T) fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses can read args from onCreateView onward, since onCreate runs first.
        args = getArguments();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }

}
