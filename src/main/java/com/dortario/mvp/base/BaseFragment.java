/*
 * Fragment counterpart of the base screen: the presenter is created in onCreate, the binding is
 * inflated by reflection in onCreateView, and in onActivityCreated the presenter is attached and
 * initDataAndEvents runs, so both exist by then. It implements the view callbacks itself, showing
 * API errors as short notices, passing parse errors to a shared helper, and keeping a lazily
 * created progress dialog bound to the host activity.
 */
package com.dortario.mvp.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.dialog.CustomProgress;
import com.dortario.util.CommonMethod;
import com.dortario.util.DataUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public abstract class BaseFragment<P extends AbstractPresenter, VB extends ViewBinding> extends com.torlanex.library.base.fragment.BaseFragment implements AbstractView,View.OnClickListener {
    protected P mPresenter;
    protected View rootView;
    protected VB viewBinding;

    protected CustomProgress loadingDialog;
    protected Activity mActivity;

    protected abstract P createPresenter();

    protected abstract int getLayoutId();

    protected abstract boolean useViewBinding();

    protected abstract void initDataAndEvents();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be an Activity or the cast throws; mActivity is kept for dialogs
        // and error display.
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ParameterizedType type = (ParameterizedType) (getClass().getGenericSuperclass());
        // Same rule as the activity: the concrete subclass must directly extend this class with
        // concrete type arguments, and index 1 is the binding.
        Class<VB> viewBindingClass = (Class<VB>) type.getActualTypeArguments()[1];
        Method method = null;
        try {
            // The three-argument inflate with attachToParent false uses the container only for
            // layout params; the fragment manager adds the returned root itself.
            method = viewBindingClass.getDeclaredMethod("inflate", LayoutInflater.class,ViewGroup.class,boolean.class);
            viewBinding = (VB) method.invoke(null, getLayoutInflater(),container,false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        return viewBinding.getRoot();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The missing-presenter check happens here rather than in onCreate, so it fails only once
        // the view hierarchy has been created.
        if (null == mPresenter)
            throw new NullPointerException(getClass().getSimpleName() + "未创建Presenter,无法交互");
        mPresenter.attachView(this);
        if (mPresenter.isAttachedView())
            initDataAndEvents();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released in onDestroy, not onDestroyView, so it outlives a view that is
        // destroyed and recreated.
        if (null != mPresenter && mPresenter.isAttachedView()) {
            mPresenter.detachView();
            mPresenter = null;
        }
    }

    protected void setOnClick(@IdRes int ...ids){
        for (int id : ids) {
            rootView.findViewById(id).setOnClickListener(this);
        }
    }

    protected void setOnClick(View ...views){
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void showApiError(String s, String str) {
        // A null or empty message shows nothing, and the API name is ignored.
        if (TextUtils.isEmpty(s)) return;
        CommonMethod.makeNoticeShort(getActivity(), s, false);
    }

    @Override
    public void showApiParseException(String str, String code, String message) {
        DataUtil.showErrOrMsg(mActivity,code,message);
    }

    @Override
    public void showLoadDialog() {
        // The dialog is created once and reused, and showing is skipped while the host is
        // finishing or the dialog is already visible, so two requests that both call this still
        // produce one dialog.
        if (loadingDialog == null) {
            loadingDialog = new CustomProgress(mActivity);
        }
        if (!mActivity.isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show(mActivity, null, false);
        }
    }

    @Override
    public void dismissLoadDialog() {
        // Does nothing if no dialog was ever created or no host is attached, and skips dismissal
        // while the host is finishing.
        if (loadingDialog == null || null == mActivity) return;
        if (!mActivity.isFinishing())
            loadingDialog.dismiss();
    }

}
