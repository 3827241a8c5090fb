/*
 * Base activity that uses ClassKit to create its binding and view model, and registers itself with
 * ActivityManager for its lifetime. onCreate finishes early when no binding is produced. Otherwise
 * it sets the content view, creates the loading view and gets the view model. Next it subscribes
 * the loading, toast, API error and weak-tip events, then calls the five abstract hooks in order.
 * The activity is removed from ActivityManager both in finish and in onDestroy.
 */
package com.dortario.mvvm;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.dortario.util.DataUtil;
import com.torlanex.library.base.activity.BaseActivity;
import com.torlanex.library.base.dialog.CustomProgress;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.ActivityManager;
import com.torlanex.library.core.common.ClassKit;
import com.torlanex.library.core.common.JKitToast;
import com.torlanex.library.core.interfaces.LoadingView;
import com.torlanex.scaffold.popup.toast.WeakToast;

public abstract class BaseActivityOfViewModelRetrofit<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity implements View.OnClickListener {
    public VB mViewBinding;
    public VM mViewModel;
    protected int page = 1;
    protected LoadingView loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = (VB) ClassKit.getViewBinding(this);
        // Without a binding there is no content view, so the activity finishes before the loading
        // view, the view model, the registration or any hook is set up.
        if (mViewBinding == null) {
            finish();
            return;
        }
        setContentView(mViewBinding.getRoot());
        // Created before subscribeBaseEvent, so the loading observer already has a view to show or
        // hide.
        loadingView = createLoadingView();
        mViewModel = (VM) ClassKit.getViewModel(this);
        ActivityManager.get().addActivity(this);
        subscribeBaseEvent();
        initChildViewBind();
        initView();
        initData();
        setViewOnClick();
        subscribeObserver();
    }

    protected void preActive() {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.get().remove(this);
    }

    @Override
    public void finish() {
        // Removal happens before super.finish, so the activity leaves ActivityManager as soon as
        // it starts finishing. onDestroy removes it again.
        ActivityManager.get().remove(this);
        super.finish();
    }

    /**
     * Subclasses override this to supply another loading indicator. The default is a
     * CustomProgress bound to this activity.
     */
    protected LoadingView createLoadingView() {
        return new CustomProgress(this);
    }

    private void subscribeBaseEvent() {
        mViewModel.loadingUI.observe(this, (isLoading) -> {
            if (isLoading) {
                loadingView.showLoading();
            } else {
                loadingView.hideLoading();
            }
        });
        mViewModel.toastUI.observe(this, JKitToast::error);
        // Each non-null pair is passed to DataUtil as its first and second parts.
        mViewModel.apiException.observe(this, errorPair -> {
            if (errorPair != null) {
                DataUtil.showErrOrMsg(this, errorPair.first, errorPair.second);
            }
        });
        mViewModel.mWeakTipsLive.observe(this, new Observer<Pair<Integer, String>>() {
            @Override
            public void onChanged(Pair<Integer, String> integerStringPair) {
                // A null tip type is passed as 0.
                WeakToast.showTips(BaseActivityOfViewModelRetrofit.this, integerStringPair.first == null ? 0 : integerStringPair.first, integerStringPair.second);
            }
        });
    }

    /**
     * 数据观察（需要复写）
     */
    protected void dataObserve() {

    }

    protected abstract void initChildViewBind();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setViewOnClick();

    protected abstract void subscribeObserver();

    @Override
    protected void setOnClick(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }
}
