/*
 * Sets up each screen from its type arguments: ClassKit supplies the binding and the ViewModel,
 * and onCreate shows the binding's root and creates the loading view before running the set-up
 * steps. The base subscriptions are tied to this activity's lifecycle. They turn the ViewModel's
 * loading flag, toast text, API errors and weak tips into the loading view, error toasts,
 * TokenInvalidUtils handling and WeakToast tips.
 */
package com.torlanex.library.core.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.torlanex.library.base.dialog.CustomProgress;
import com.torlanex.library.base.utils.TokenInvalidUtils;
import com.torlanex.library.core.common.ClassKit;
import com.torlanex.library.core.common.JKitToast;
import com.torlanex.library.core.interfaces.LoadingView;
import com.torlanex.scaffold.popup.toast.WeakToast;

/**
 * 描述: 父Activity. The ViewBinding (VB) and the ViewModel (VM) are built from the subclass's type
 * arguments: VB through its static inflate(LayoutInflater), VM through a ViewModelProvider of this
 * activity. Then preActive (UI set-up), the base observers, subscribeObserver and dataObserve run
 * in that order.
 */
public abstract class BaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends com.torlanex.library.base.activity.BaseActivity implements View.OnClickListener {

    public VB mViewBinding;
    public VM mViewModel;
    protected LoadingView loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a binding there is no screen to show: the activity is finished.
        mViewBinding = ClassKit.getViewBinding(this);
        if (mViewBinding == null) {
            finish();
            return;
        }
        setContentView(mViewBinding.getRoot());
        // Created before any observer is added, because the loadingUI observer calls it.
        // Subclasses can supply another view by overriding createLoadingView.
        loadingView = createLoadingView();
        // ClassKit's result is cast to VM without a check.
        mViewModel = (VM) ClassKit.getViewModel(this);

        preActive();
        subscribeBaseEvent();
        subscribeObserver();
        dataObserve();
    }

    /**
     * 订阅请求时基础事件
     */
    private void subscribeBaseEvent() {
        mViewModel.loadingUI.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                // A null value hides the loading view, the same as false.
                if (show != null && show) {
                    loadingView.showLoading();
                } else {
                    loadingView.hideLoading();
                }
            }
        });
        mViewModel.toastUI.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String toast) {
                // Every toastUI message is shown in the error style.
                JKitToast.error(toast);
            }
        });
        mViewModel.apiException.observe(this, pair -> {
            // A null pair is ignored, here and for the weak tips.
            if (null == pair) return;
            showErrOrMsg(this, pair.first, pair.second);
        });
        mViewModel.mWeakTipsLive.observe(this, new Observer<Pair<Integer, String>>() {
            @Override
            public void onChanged(Pair<Integer, String> pair) {
                if (null == pair) return;
                // A missing mode is sent as 0.
                WeakToast.showTips(BaseActivity.this, pair.first == null ? 0 : pair.first, pair.second);
            }
        });
    }

    protected LoadingView createLoadingView() {
        return new CustomProgress(this);
    }

    private void showErrOrMsg(Context context, String errCode, String errMsg) {
        TokenInvalidUtils.showErrOrMsg(context, errCode, errMsg);
    }

    /**
     * 在这里初始化UI
     */
    protected abstract void preActive();

    /**
     * 在这里订阅ViewModel的数据
     */
    protected abstract void subscribeObserver();

    /**
     * 在这里初始化数据
     */
    protected abstract void dataObserve();
}
