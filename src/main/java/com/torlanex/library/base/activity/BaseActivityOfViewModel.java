/*
 * Base for screens built from a ViewBinding and a ViewModel, both found by reflection on the
 * subclass's type arguments: the second argument's static inflate(LayoutInflater) builds the
 * content view, and the first is fetched from a ViewModelProvider. The view model's loading, toast
 * and error LiveData then drive the parent's progress dialog, short notices and TokenInvalidUtils,
 * after which interactive runs with both fields ready.
 */
package com.torlanex.library.base.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.torlanex.library.base.BaseViewModel;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.TokenInvalidUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public abstract class BaseActivityOfViewModel<VM extends BaseViewModel, VB extends ViewBinding> extends BaseActivity {
    protected int page = 1;
    protected VM mViewModel;
    protected VB mViewBinding;


    /**
     * 初始化ViewModel
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast works only when the class's direct superclass is this one with concrete type
        // arguments; a class further down the hierarchy makes it throw ClassCastException.
        ParameterizedType pt = (ParameterizedType) getClass().getGenericSuperclass();
        //VB
        Class<VB> vbClass = (Class<VB>) pt.getActualTypeArguments()[1];
        try {
            Method method = vbClass.getDeclaredMethod("inflate", LayoutInflater.class);
            // The target is null because inflate is static; if the call fails, the trace is
            // printed, mViewBinding stays null and no content view is set.
            mViewBinding = (VB) method.invoke(null, getLayoutInflater());
            setContentView(mViewBinding.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }

        //VM
        Class<VM> vmClass = (Class<VM>) pt.getActualTypeArguments()[0];
        // Scoped to this activity, so the same instance survives a configuration change.
        mViewModel = new ViewModelProvider(this).get(vmClass);
        //注册全局LiveData
        getBaseEvent();
        // Runs last so subclasses find mViewBinding and mViewModel already set.
        interactive();
    }

    /**
     * 页面交互
     */
    protected abstract void interactive();

    /**
     * Observers of the ViewModel's data; a subclass that has them calls this from interactive.
     */
    protected void subscribeObserver() {
    }

    /**
     * First data of the screen; a subclass that has it calls this from interactive.
     */
    protected void dataObserve() {
    }

    /**
     * 全局Loading  全局Toast 全局错误
     */
    private void getBaseEvent() {
        mViewModel.getLoadingEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isShow) {
                // True shows the shared progress dialog, false closes it.
                if (isShow) {
                    createCustomDialog();
                } else {
                    closeDialog();
                }

            }
        });

        mViewModel.getApiToast().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                // Null or empty messages are skipped.
                if (TextUtils.isEmpty(message)) return;
                CommonMethod.makeNoticeShort(BaseActivityOfViewModel.this, message, false);
            }
        });
        mViewModel.getApiError().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String errorString) {
                // Expects "code,desc". Values without a comma are dropped; for "a,b,c", code is
                // "a" and desc is "b,c".
                if (errorString.contains(",")) {
                    // For "100,failed" this gives code "100" and desc "failed".
                    String[] split = errorString.split(",", 2);
                    showErrOrMsg(BaseActivityOfViewModel.this, split[0], split[1]);
                }
            }
        });
    }

    private void showErrOrMsg(Context context, String code, String desc) {
        TokenInvalidUtils.showErrOrMsg(context, code, desc);
    }



}
