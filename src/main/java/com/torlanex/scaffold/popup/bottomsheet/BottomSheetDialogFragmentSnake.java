/*
 * Abstract bottom sheet dialog that inflates a shared root layout, lets subclasses fill its
 * FrameLayout container and wire behaviour, and builds the dialog with a non-draggable style. The
 * outside-touch cancel setting is held in LiveData so it can be set before or after the dialog
 * exists.
 */
package com.torlanex.scaffold.popup.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torlanex.scaffold.R;
import com.torlanex.scaffold.databinding.ScaffoldDialogSnakeBinding;

public abstract class BottomSheetDialogFragmentSnake extends BottomSheetDialogFragment {

    protected ScaffoldDialogSnakeBinding mRootBinding;

    /**
     * 点击外部是否回收
     */
    private final MutableLiveData<Boolean> mCanceledOnTouchOutsideLive = new MutableLiveData<>(true);

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        mRootBinding = ScaffoldDialogSnakeBinding.inflate(inflater, container, false);
        // UI is built before logic so customizeLogic can rely on the views already placed in the
        // container.
        customizeUi(mRootBinding, mRootBinding.flContainer, inflater);
        customizeLogic(inflater.getContext());
        return mRootBinding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // 禁用拖动
        setStyle(STYLE_NO_TITLE, R.style.ScaffoldBottomSheetDialogWithBackground_DisableDrag);
        // Built after setStyle so the no-title, drag-disabled theme applies to this dialog.
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Observed with the fragment as owner, so the stored value (true by default) reaches the
        // dialog once the fragment is started, and later changes follow while it is active.
        mCanceledOnTouchOutsideLive.observe(this, dialog::setCanceledOnTouchOutside);
        return dialog;
    }

    /**
     * Can be called before the dialog is created; the value is kept and applied when observation
     * begins. It uses setValue, so it must be called on the main thread.
     */
    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        mCanceledOnTouchOutsideLive.setValue(canceledOnTouchOutside);
    }

    /**
     * 处理逻辑
     * @param context            上下文
     */
    protected abstract void customizeLogic(Context context);

    /**
     * 实现自定义UI
     * @param rootBinding       本根binding
     * @param container         实现内容的根容器
     * @param inflator          打气筒
     */
    protected abstract void customizeUi(ScaffoldDialogSnakeBinding rootBinding, FrameLayout container, LayoutInflater inflator);
}
