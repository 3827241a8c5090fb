package com.torlanex.scaffold.keel;

import androidx.viewbinding.ViewBinding;

import com.torlanex.library.core.base.BaseFragment;
import com.torlanex.library.core.base.BaseViewModel;

/**
 * 带ViewBinding和ViewModel的Fragment基类，即{@link BaseFragment}：
 * onCreateView中创建mViewBinding，onActivityCreated中取得mViewModel后依次调用preActive、subscribeObserver、dataObserve
 */
public abstract class BaseMvvmFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> {
}
