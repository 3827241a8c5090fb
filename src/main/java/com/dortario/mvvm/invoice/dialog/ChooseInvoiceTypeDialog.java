/*
 * Shows a bottom sheet for choosing between two invoice types and reports each tap to a listener
 * given at construction. customizeUi sets the header texts, inflates the options into the
 * container and routes taps through private handlers. Each handler first moves the red check mark
 * through updateUI and then notifies the listener. Picking an option leaves the sheet open; only
 * the corner text or a touch outside closes it.
 */
package com.dortario.mvvm.invoice.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dialog.bottom.BottomSheetDialogFragmentSnake;
import com.torlanex.jgj.corporate.databinding.ChooseInvoiceTypeDialogLayoutBinding;
import com.torlanex.jgj.corporate.databinding.DialogSnakeBinding;

public class ChooseInvoiceTypeDialog extends BottomSheetDialogFragmentSnake {
    private ChooseInvoiceTypeDialogLayoutBinding mViewBinding;
    /**
     * Internal selection codes, compared only inside updateUI; the listener learns the choice
     * through separate methods rather than these ints.
     */
    private final int DEDICATED_TYPE = 1;
    private final int NORMAL_TYPE = 2;
    private String titleStr = "选择发票类型";
    private String rightCornerTvText = "关闭";
    private OnInvoiceTypeChosenListener onInvoiceTypeChosenListener;

    public ChooseInvoiceTypeDialog(OnInvoiceTypeChosenListener onInvoiceTypeChosenListener) {
        this.onInvoiceTypeChosenListener = onInvoiceTypeChosenListener;
    }

    @Override
    protected void customizeUi(DialogSnakeBinding binding, FrameLayout flContainer, LayoutInflater inflater) {
        setCanceledOnTouchOutside(true);
        final Context context = inflater.getContext();
        binding.tvTitleInSnake.setText(titleStr);
        binding.tvEndInSnake.setText(rightCornerTvText);

        mViewBinding = ChooseInvoiceTypeDialogLayoutBinding.inflate(inflater, flContainer, false);
        binding.tvEndInSnake.setOnClickListener(v -> dismiss());
        mViewBinding.llDedicatedType.setOnClickListener(v -> onDedicatedTypeClick());
        mViewBinding.llNormalType.setOnClickListener(v -> onNormalTypeClick());
        binding.flContainer.addView(mViewBinding.getRoot());
    }

    /**
     * The listener is called without a null check, so the constructor must receive a non-null
     * listener for taps to work.
     */
    private void onDedicatedTypeClick() {
        updateUI(DEDICATED_TYPE);
        onInvoiceTypeChosenListener.onDedicatedTypeClick();
    }

    private void onNormalTypeClick() {
        updateUI(NORMAL_TYPE);
        onInvoiceTypeChosenListener.onNormalTypeClick();
    }

    /**
     * Exactly one row shows the mark. Passing 1 marks the dedicated row, and any other value, such
     * as 2, marks the normal row.
     */
    private void updateUI(int selectedType) {
        mViewBinding.llDedicatedType.showOrHideRedHook(selectedType == DEDICATED_TYPE);
        mViewBinding.llNormalType.showOrHideRedHook(selectedType != DEDICATED_TYPE);
    }

    @Override
    protected void customizeLogic(Context context) {

    }


    public interface OnInvoiceTypeChosenListener {
        void onDedicatedTypeClick();

        void onNormalTypeClick();
    }
}
