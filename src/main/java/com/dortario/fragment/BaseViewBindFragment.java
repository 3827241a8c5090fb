/*
 * Generic base fragment that builds its view binding through ClassKit and takes its ViewModel
 * class from the second type argument of the subclass's superclass. It then runs a fixed setup
 * sequence in onActivityCreated. The shared ViewModel LiveData for loading, toasts, API errors and
 * weak tips are observed against the view lifecycle, so subclasses only fill in the abstract
 * hooks.
 */
package com.dortario.fragment;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dortario.util.DataUtil;
import com.torlanex.library.base.dialog.CustomProgress;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.ClassKit;
import com.torlanex.library.core.common.JKitToast;
import com.torlanex.library.core.interfaces.LoadingView;
import com.torlanex.scaffold.popup.toast.WeakToast;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 可把此类视为基础界面框架类
 */
public abstract class BaseViewBindFragment<VB extends ViewBinding, VM extends BaseViewModel> extends
        com.torlanex.library.base.fragment.BaseFragment implements View.OnClickListener {

    /**
     * 页面加载组件
     */
    protected LoadingView loadingView;
    /**
     * 绑定类反射实例
     */
    protected VB mViewBinding;

    /**
     * 充当ViewModel与Activity沟通的实体
     */
    protected VM mViewModel;

    /**
     * 数据分页索引
     */
    protected int page = 1;

    public BaseViewBindFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When ClassKit returns no binding, the hosting activity is closed and no view is
        // returned.
        mViewBinding = ClassKit.getViewBindingNew(this);
        if (mViewBinding == null && getActivity() != null) {
            getActivity().finish();
            return null;
        }
        return mViewBinding.getRoot();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast needs the concrete class to extend BaseViewBindFragment directly with concrete
        // type arguments; for FooFragment extends BaseViewBindFragment<FooBinding, FooViewModel>,
        // index 1 yields FooViewModel.class.
        Type type = getClass().getGenericSuperclass();
        Class tClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
        mViewModel = (VM) (new ViewModelProvider(this)).get(tClass);
        // Order matters: the ViewModel and loadingView must exist before the hooks and
        // subscribeBaseEvent use them.
        loadingView = createLoadingView();
        initChildViewBind();
        initData();
        initFragmentView();
        initFragmentData();
        setViewOnClick();
        subscribeBaseEvent();
        subscribeObserver();
    }

    /**
     * 初始化界面传递参数
     */
    protected abstract void initData();

    /**
     * 初始化子VB
     */
    protected abstract void initChildViewBind();

    /**
     * 初始化控件
     */
    protected abstract void initFragmentView();

    /**
     * 设置点击事件
     */
    protected abstract void setViewOnClick();

    /**
     * 订阅基础事件
     */
    private void subscribeBaseEvent() {
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed.
        mViewModel.loadingUI.observe(getViewLifecycleOwner(), isShow -> {
            if (isShow) {
                loadingView.showLoading();
            } else {
                loadingView.hideLoading();
            }
        });

        mViewModel.toastUI.observe(getViewLifecycleOwner(), JKitToast::error);


        mViewModel.apiException.observe(getViewLifecycleOwner(), it -> {
            if (it != null) {
                // Both pair elements are cast to String, so the ViewModel must post String values.
                DataUtil.showErrOrMsg(baseActivity, (String) it.first, (String) it.second);
            }
        });

        mViewModel.mWeakTipsLive.observe(getViewLifecycleOwner(), new Observer<Pair<Integer, String>>() {
            @Override
            public void onChanged(Pair<Integer, String> data) {
                // A null code falls back to 0 before it reaches WeakToast.
                WeakToast.showTips(getContext(), data.first == null ? 0 : data.first, data.second);
            }
        });
    }


    /**
     * 创建加载中界面组件
     */
    protected LoadingView createLoadingView() {
        // Subclasses may override this to supply another LoadingView; the default wraps the
        // current activity.
        return new CustomProgress(getActivity());
    }

    /**
     * 遍历控件添加onClick事件
     *
     * @param views 控件
     */
    protected void setOnClick(View... views) {
        // Every given view routes its clicks to this fragment's onClick, so subclasses branch on
        // the clicked view there.
        for (View v : views) {
            v.setOnClickListener(this);
        }
    }


    /**
     * 必须在初始化完ViewModel之后调用
     * <p>
     * 子类在此方法体内进行LiveData扩展对象的注册工作，这样能避免注册入口混杂的问题。
     */
    @Deprecated
    protected abstract void subscribeObserver();
}
