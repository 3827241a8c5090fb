/*
 * Shows a bottom sheet offering two invoice templates and reports the choice to the listener given
 * to the constructor. The base class calls customizeUi, which titles the shared sheet header and
 * inflates the option layout into the container. It then wires three taps: the corner text
 * dismisses the sheet, and each option calls its own listener method and then dismisses.
 */
package com.dortario.mvvm.invoice.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dialog.bottom.BottomSheetDialogFragmentSnake;
import com.torlanex.jgj.corporate.databinding.ChooseInvoiceModelDialogLayoutBinding;
import com.torlanex.jgj.corporate.databinding.DialogSnakeBinding;

/**
 * 选择发票模板类型dialog
 */
public class ChooseInvoiceModelDialog extends BottomSheetDialogFragmentSnake {
    /**
     * Assigned in customizeUi, so it is null until the sheet has built its UI.
     */
    private ChooseInvoiceModelDialogLayoutBinding mViewBinding;
    private String titleStr = "添加记录";
    private String rightCornerTvText = "关闭";
    private OnModelChosenListener onModelChosenListener;

    public ChooseInvoiceModelDialog(OnModelChosenListener onModelChosenListener) {
        this.onModelChosenListener = onModelChosenListener;
    }

    @Override
    protected void customizeUi(DialogSnakeBinding binding, FrameLayout flContainer, LayoutInflater inflater) {
        setCanceledOnTouchOutside(true);
        final Context context = inflater.getContext();
        binding.tvTitleInSnake.setText(titleStr);
        binding.tvEndInSnake.setText(rightCornerTvText);

        mViewBinding = ChooseInvoiceModelDialogLayoutBinding.inflate(inflater, flContainer, false);
        binding.tvEndInSnake.setOnClickListener(v -> dismiss());
        // The dismiss call sits inside the null check. With no listener, a tap does nothing and
        // the sheet stays open.
        mViewBinding.llExportModel.setOnClickListener(v -> {
            if (onModelChosenListener != null) {
                onModelChosenListener.onExportModelClick();
                dismiss();
            }
        });

        mViewBinding.llReceiveModel.setOnClickListener(v -> {
            if (onModelChosenListener != null) {
                onModelChosenListener.onReceiveModelClick();
                dismiss();
            }
        });


        // The layout was inflated with attachToRoot set to false, so its root has to be added here
        // or the options never appear.
        binding.flContainer.addView(mViewBinding.getRoot());
    }

    @Override
    protected void customizeLogic(Context context) {

    }


    /**
     * Implemented by the caller; each option tap fires exactly one of these methods.
     */
    public interface OnModelChosenListener {
        void onExportModelClick();

        void onReceiveModelClick();
    }
}
