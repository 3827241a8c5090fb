/*
 * Base bottom sheet that inflates a shared root layout and lets subclasses fill its container and
 * add their behaviour. onCreateView inflates the binding, then calls customizeUi and
 * customizeLogic in that order before returning the root, so the logic step can use views the UI
 * step created. The cancel-on-touch-outside flag lives in LiveData, and an observer registered in
 * onCreateDialog applies it to the dialog, so the latest value is applied even if it was set
 * before the dialog existed.
 */
package com.dialog.bottom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torlanex.jgj.corporate.databinding.DialogSnakeBinding;
import com.torlanex.jgj.jianpan.R;

/**
 * 蛇形的基类
 */
public abstract class BottomSheetDialogFragmentSnake extends BottomSheetDialogFragment {

    protected DialogSnakeBinding mRootBinding;

    /**
     * Starts as true, so touching outside cancels unless a caller turns it off.
     */
    private final MutableLiveData<Boolean> mCanceledOnTouchOutsideLive = new MutableLiveData<>(true);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootBinding =
                DialogSnakeBinding.inflate(inflater, container, false);
        // 留给自己实现的扩展
        customizeUi(mRootBinding, mRootBinding.flContainer, inflater);
        customizeLogic(inflater.getContext());
        return mRootBinding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Set before super.onCreateDialog so the dialog is built with this style.
        setStyle(STYLE_NO_TITLE, R.style.BottomSheet_DisableDrag);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Bound to this fragment's lifecycle, so updates reach the dialog only while the fragment
        // is active.
        mCanceledOnTouchOutsideLive.observe(this, dialog::setCanceledOnTouchOutside);
        return dialog;
    }

    /**
     * 扩充view,自定义
     */
    protected abstract void customizeUi(DialogSnakeBinding rootBinding, FrameLayout flContainer, LayoutInflater inflater);

    /**
     * 扩充逻辑
     */
    protected abstract void customizeLogic(Context context);

    /**
     * 设置点击外部是否可以取消
     */
    public void setCanceledOnTouchOutside(boolean cancel) {
        mCanceledOnTouchOutsideLive.setValue(cancel);
    }
}
