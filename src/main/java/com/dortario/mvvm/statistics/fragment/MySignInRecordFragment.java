/*
 * Lazy-loaded fragment bound to `SignInFragmentModel`; all three of its lifecycle hooks are empty,
 * so it sets up no views or observers and loads no data.
 */
package com.dortario.mvvm.statistics.fragment;

import com.dortario.mvvm.statistics.viewmodel.SignInFragmentModel;
import com.torlanex.jgj.corporate.databinding.MySignInRecordFragmentBinding;
import com.torlanex.library.core.base.BaseLazyFragment;

public class MySignInRecordFragment extends BaseLazyFragment<MySignInRecordFragmentBinding, SignInFragmentModel> {


    @Override
    protected void preActive() {

    }

    @Override
    protected void subscribeObserver() {

    }

    @Override
    protected void dataObserve() {

    }

}
