package com.dortario.mvvm.project.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.library.core.common.ClassKit;

/**
 * Fragment that only shows data handed to it: its view binding (the class named by VB) is made
 * in onCreateView, then preActive, subscribeObserver and dataObserve run in that order once the
 * host activity is created. It has no view model of its own.
 */
public abstract class BaseBindingFragment<VB extends ViewBinding> extends com.torlanex.library.base.fragment.BaseFragment {

    public VB mViewBinding;

    @Override
    public void initFragmentData() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without a binding the host activity is closed instead of showing an empty page.
        mViewBinding = ClassKit.getViewBinding(this);
        if (mViewBinding == null && getActivity() != null) {
            getActivity().finish();
            return null;
        }
        return mViewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mViewBinding == null) {
            return;
        }
        preActive();
        subscribeObserver();
        dataObserve();
    }

    /**
     * Sets up the views.
     */
    protected abstract void preActive();

    protected abstract void subscribeObserver();

    protected abstract void dataObserve();
}
