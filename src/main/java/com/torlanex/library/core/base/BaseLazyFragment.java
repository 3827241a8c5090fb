/*
 * Lazy-loading variant of the binding/view-model base fragment for pager pages. It turns
 * setUserVisibleHint changes into two hooks: onFragmentFirstVisible, called once per reset, and
 * onFragmentVisibleChange, called on each show and on each hide that follows a show. Hints that
 * arrive before any view exists are only recorded. onViewCreated reads them back for the first
 * view. Visibility state is reset in both onCreate and onDestroy. View model wiring and the
 * preActive, subscribeObserver and dataObserve hooks run in onViewCreated, in the same order as
 * the non-lazy base.
 */
package com.torlanex.library.core.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.base.dialog.CustomProgress;
import com.torlanex.library.base.utils.TokenInvalidUtils;
import com.torlanex.library.core.common.ClassKit;
import com.torlanex.library.core.common.JKitToast;
import com.torlanex.library.core.interfaces.LoadingView;
import com.torlanex.scaffold.popup.toast.WeakToast;

/**
 * 描述:  懒加载父fragment
 */
public abstract class BaseLazyFragment<VB extends ViewBinding, VM extends BaseViewModel> extends com.torlanex.library.base.fragment.BaseFragment implements View.OnClickListener {


    private static final String TAG = BaseLazyFragment.class.getSimpleName();
    /**
     * Fragment当前状态是否可见
     */
    private boolean isFragmentVisible;
    /**
     * 是否第一次可见
     */
    private boolean isFirstEnter = true;
    /**
     * 是否重用View
     */
    private boolean isReuseView = true;
    /**
     * 缓存的根View
     */
    private View rootView;

    protected LoadingView loadingView;
    protected LifecycleOwner mLifecycleOwner;
    protected VB mViewBinding;
    protected VM mViewModel;

    @Override
    public void initFragmentData() {

    }



    /**
     * Pagers may call this before the view exists. While rootView is null the hint is only stored
     * by super, and onViewCreated later picks it up through getUserVisibleHint.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (rootView == null) {

            return;
        }

        // The first-visible hook always runs before the matching onFragmentVisibleChange(true),
        // and runs again only after resetVariable sets isFirstEnter back to true.
        if (isFirstEnter && isVisibleToUser) {
            onFragmentFirstVisible();
            isFirstEnter = false;
        }
        if (isVisibleToUser) {

            isFragmentVisible = true;
            onFragmentVisibleChange(true);
            return;
        }
        // A hide is reported only after a reported show: hints true, false, false give one
        // change(true) and a single change(false).
        if (isFragmentVisible) {
            isFragmentVisible = false;
            onFragmentVisibleChange(false);

        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBinding = ClassKit.getViewBinding(this);
        // If no binding can be obtained while an activity is attached, the host activity is closed
        // instead of showing an empty fragment.
        if (mViewBinding == null && getActivity() != null) {
            getActivity().finish();
            return null;
        }
        return mViewBinding.getRoot();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //变量恢复初始值
        resetVariable();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Wiring happens here rather than in onActivityCreated, so the view model and observers
        // are ready as soon as the view exists.
        mViewModel = (VM) ClassKit.getViewModel(this);
        mLifecycleOwner = getViewLifecycleOwner();
        loadingView = createLoadingView();

        preActive();
        subscribeBaseEvent();
        subscribeObserver();
        dataObserve();

        //重用View
        if (rootView == null) {
            rootView = view;
            if (getUserVisibleHint()) {
                // On this path isFragmentVisible is set after the callback, so isFragmentVisible()
                // still reads false inside onFragmentVisibleChange(true).
                if (isFirstEnter) {
                    onFragmentFirstVisible();
                    isFirstEnter = false;
                }
                onFragmentVisibleChange(true);
                isFragmentVisible = true;
            }
        }
        rootView = view;
        // With reuse on, super receives the cached root, kept in step with the newly created view.
        super.onViewCreated(isReuseView ? rootView : view, savedInstanceState);
    }

    /**
     * 是否重用View
     */
    protected void reuseView(boolean reuse) {
        // Stores the reuse choice. resetVariable sets it back to true on onCreate and onDestroy.
        isReuseView = reuse;
    }

    protected boolean isFragmentVisible() {
        return isFragmentVisible;
    }

    protected boolean isFirstEnter() {
        return isFirstEnter;
    }

    /**
     * Empty by default; override to start the first data load when the page is first shown.
     */
    protected void onFragmentFirstVisible() {
    }

    /**
     * Empty by default; receives true on each show and false on the matching hide.
     */
    protected void onFragmentVisibleChange(boolean isVisible) {
    }

    /**
     * Returns every lazy-load flag and the cached root to their initial state, so a recreated
     * instance starts as a first entry with no cached view.
     */
    private void resetVariable() {
        isFirstEnter = true;
        isReuseView = true;
        isFragmentVisible = false;
        rootView = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        resetVariable();
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
    }

    @Deprecated
    protected void setOnClick(int... ids) {
        for (int id : ids) {
            mViewBinding.getRoot().findViewById(id).setOnClickListener(this);
        }
    }

    protected void setOnClick(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    /**
     * 订阅请求时基础事件
     */
    private void subscribeBaseEvent() {
        // A true value shows the loading view and false hides it.
        mViewModel.loadingUI.observe(mLifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    loadingView.showLoading();
                } else {
                    loadingView.hideLoading();
                }
            }
        });
        mViewModel.toastUI.observe(mLifecycleOwner, new Observer<String>() {
            @Override
            public void onChanged(String toast) {
                JKitToast.error(toast);
            }
        });
        // A null pair is skipped; otherwise the first element is the error code and the second the
        // message, and both go to TokenInvalidUtils.
        mViewModel.apiException.observe(mLifecycleOwner, pair -> {
            if (null == pair) return;
            showErrOrMsg(getActivity(), pair.first, pair.second);
        });
        mViewModel.mWeakTipsLive.observe(mLifecycleOwner, new Observer<Pair<Integer, String>>() {
            @Override
            public void onChanged(Pair<Integer, String> pair) {
                // A missing type in the pair falls back to 0 before WeakToast shows the text.
                WeakToast.showTips(getContext(), pair.first == null ? 0 : pair.first, pair.second);
            }
        });
    }

    protected abstract void subscribeObserver();


    /**
     * Override to supply another indicator; the default is a CustomProgress bound to the host
     * activity.
     */
    protected LoadingView createLoadingView() {
        return new CustomProgress(getActivity());
    }

    /**
     * 在这里初始化UI
     */
    protected abstract void preActive();

    private void showErrOrMsg(Context context, String errCode, String errMsg) {
        TokenInvalidUtils.showErrOrMsg(context, errCode, errMsg);
    }


    /**
     * 在这里初始化数据
     */
    protected abstract void dataObserve();
}
