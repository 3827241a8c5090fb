/*
 * Abstract base fragment that keeps a reference to its hosting Activity and forwards hidden,
 * pause, resume and user-visible-hint changes to VdsAgent, always after the framework's own
 * handling. Subclasses must supply initFragmentData.
 */
package com.torlanex.library.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment {
    public Activity baseActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is cast to Activity, so baseActivity stays null until attach, and a context
        // that is not an Activity would throw ClassCastException.
        baseActivity = (Activity) context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    // 初始化fragment
    public abstract void initFragmentData();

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
