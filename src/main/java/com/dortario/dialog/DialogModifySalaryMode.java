/*
 * Shows how many records are selected, then on confirm reads the amount field and passes it to
 * InputListener.input as the raw string; any parsing is left to the listener.
 */
package com.dortario.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.dortario.util.AppTextUtils;
import com.dortario.util.CommonMethod;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.DialogModifySalaryModeBinding;

/**
 * Asks for one new wage amount for the selected hourly-work records. Confirm with an amount hands
 * it to the listener and closes the dialog; cancel only closes it.
 */
public class DialogModifySalaryMode extends Dialog implements View.OnClickListener {

    private final Activity activity;
    private final InputListener listener;
    private final DialogModifySalaryModeBinding binding;

    public DialogModifySalaryMode(Activity activity, int selectCount, InputListener listener) {
        super(activity, com.torlanex.workerimpl.R.style.network_dialog_style);
        this.activity = activity;
        this.listener = listener;
        binding = DialogModifySalaryModeBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        // selectCount is only shown in this label, e.g. 3 appears as the number 3 in the text; it
        // is never checked against the amount.
        binding.tvAccountCount.setText("已选中 " + selectCount + " 笔记工");
        binding.btnAccsess.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == binding.btnAccsess.getId()) {
            String amount = AppTextUtils.getEditText(binding.edPrice);
            // An empty amount shows a notice and returns before dismiss, so the dialog stays open
            // for another try.
            if (TextUtils.isEmpty(amount)) {
                CommonMethod.makeNoticeShort(activity, "请输入工资金额", false);
                return;
            }
            if (listener != null) {
                listener.input(amount);
            }
        }
        // Reached by cancel and by a confirm that passed the check; in the latter case the
        // listener has already been called before the dialog closes.
        dismiss();
    }

    public interface InputListener {
        void input(String salaryAmount);
    }
}
