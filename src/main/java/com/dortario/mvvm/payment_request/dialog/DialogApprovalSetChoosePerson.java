/*
 * Popup offering three ways to pick an approver: by role, by person or by the initiator's
 * director. Each choice closes the popup and then calls the matching OnItemClickListener method,
 * skipping the call when the listener is null. Cancel only closes the popup.
 */
package com.dortario.mvvm.payment_request.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.dortario.dialog.PopupWindowExpand;
import com.dortario.listener.TipsClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.DialogApprovalSetChooseMemberBinding;
import com.torlanex.workerimpl.R;

public class DialogApprovalSetChoosePerson extends PopupWindowExpand implements View.OnClickListener, TipsClickListener {
    private Activity activity;
    private OnItemClickListener onItemClickListener;
    private DialogApprovalSetChooseMemberBinding binding;

    public interface OnItemClickListener {
        void onRole();

        void onPerson();

        void onDirector();
    }

    public DialogApprovalSetChoosePerson(Activity activity, OnItemClickListener onItemClickListener) {
        super(activity);
        this.activity = activity;
        this.onItemClickListener = onItemClickListener;
        // Builds the view, applies setPopParameter and attaches listeners, in that order.
        setPopView();
    }

    private void setPopView() {
        binding = DialogApprovalSetChooseMemberBinding.inflate(LayoutInflater.from(activity), null, false);
        setContentView(binding.getRoot());
        setPopParameter();
        initListener();
    }


    public void initListener() {
        binding.tvAssignRole.setOnClickListener(this);
        binding.tvAssignRole.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // The popup is closed before the callback runs, so anything the listener shows appears
            // with this popup already gone.
            dismiss();
            if (onItemClickListener != null) {
                onItemClickListener.onRole();
            }
        });
        binding.tvAssignPerson.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
            if (onItemClickListener != null) {
                onItemClickListener.onPerson();
            }
        });
        binding.tvInitiateDirector.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
            if (onItemClickListener != null) {
                onItemClickListener.onDirector();
            }
        });
        binding.tvCancel.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
        });

    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int i = v.getId();
        if (i == R.id.tv_calcel) {
            dismiss();
        }
        dismiss();
    }


    @Override
    public void onDismiss() {
        // Adds nothing beyond PopupWindowExpand's own dismiss handling.
        super.onDismiss();
    }

    @Override
    public void clickConfirm(int flag) {

    }
}
