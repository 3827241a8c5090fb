/*
 * Shows a dialog that takes one wage amount for a batch of selected records, with the record count
 * in its message. The constructor inflates the layout, fills the message and routes both buttons
 * to onClick. onClick either checks the typed amount and passes it on, or just closes and notifies
 * the listener.
 */
package com.dortario.account.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.dortario.util.AppTextUtils;
import com.dortario.util.CommonMethod;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.BatchSetSalaryDialogBinding;

/**
 * Sets one wage amount for all selected hourly records at once. The right button with an amount
 * hands it to the listener and closes the dialog; the left button tells the listener and closes.
 */
public class BatchSetSalaryDialog extends Dialog implements View.OnClickListener {

    private final Activity activity;
    private final LeftRightBtnListener listener;
    private final BatchSetSalaryDialogBinding binding;

    public BatchSetSalaryDialog(Activity activity, int selectSize, LeftRightBtnListener listener) {
        super(activity, com.torlanex.workerimpl.R.style.network_dialog_style);
        this.activity = activity;
        this.listener = listener;
        binding = BatchSetSalaryDialogBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        binding.contentText.setText("已选中 " + selectSize + " 笔点工，请设置工资标准");
        binding.radiobtnLeft.setOnClickListener(this);
        binding.radiobtnRight.setOnClickListener(this);
        // A tap outside does not close the dialog. The back key is not disabled, and closing that
        // way runs neither callback.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == binding.radiobtnRight.getId()) {
            String amount = AppTextUtils.getEditText(binding.moneyEdit);
            // An empty entry keeps the dialog open and shows a short notice. Otherwise the amount
            // goes on as the string returned by AppTextUtils.getEditText, with no number parsing
            // here.
            if (TextUtils.isEmpty(amount)) {
                CommonMethod.makeNoticeShort(activity, "请输入工资金额", false);
                return;
            }
            // The dialog is dismissed before the callback runs, so the listener always sees it
            // closed.
            dismiss();
            if (listener != null) {
                listener.clickRightBtnCallBack(amount);
            }
        } else if (v.getId() == binding.radiobtnLeft.getId()) {
            dismiss();
            if (listener != null) {
                listener.clickLeftBtnCallBack();
            }
        }
    }

    /**
     * The left callback carries nothing. The right callback only ever receives a non-empty amount
     * string.
     */
    public interface LeftRightBtnListener {
        void clickLeftBtnCallBack();

        void clickRightBtnCallBack(String tpl_amounts);
    }
}
