/*
 * Builds the fragment's view from a binding supplied by ClassKit. Once the activity exists, it
 * resolves the view model and wires that model's loading, toast, API-error and weak-tip LiveData
 * to on-screen feedback. Subclasses fill in three hooks, which run in a fixed order after those
 * fields are set: preActive, then subscribeObserver, then dataObserve. The base observers are
 * registered between preActive and subscribeObserver. Views registered through setOnClick share
 * this fragment as listener, and its onClick passes the event to VdsAgent.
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
 * 描述:  父fragment
 */
public abstract class BaseFragment<VB extends ViewBinding, VM extends BaseViewModel> extends com.torlanex.library.base.fragment.BaseFragment implements View.OnClickListener {

    /**
     * Created on each activity creation by createLoadingView and driven only by the view model's
     * loadingUI flag.
     */
    protected LoadingView loadingView;
    /**
     * Holds the view lifecycle owner, so every base observer is removed when the view is destroyed
     * rather than when the fragment is.
     */
    protected LifecycleOwner mLifecycleOwner;
    public VB mViewBinding;
    public VM mViewModel;

    @Override
    public void initFragmentData() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // If no binding can be obtained while an activity is attached, the host activity is closed
        // instead of showing an empty fragment.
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
        // Covers the case where onCreateView closed the activity: without a binding, none of the
        // view model wiring runs.
        if (mViewBinding == null) {
            return;
        }
        mViewModel = (VM) ClassKit.getViewModel(this);
        // Taken only after onCreateView has produced a view, because the view lifecycle owner is
        // not available before that.
        mLifecycleOwner = getViewLifecycleOwner();
        loadingView = createLoadingView();

        // Subclass UI setup runs before the base events are observed, so a view model value that
        // is already set is only delivered once preActive has finished.
        preActive();
        subscribeBaseEvent();
        subscribeObserver();
        dataObserve();
    }

    @Override
    public void onClick(View v) {
        // Subclasses that override onClick should call super so the click still reaches VdsAgent.
        VdsAgent.onClick(this, v);
    }

    /**
     * Each id is looked up under the binding root, so an id from another layout finds no view.
     */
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
