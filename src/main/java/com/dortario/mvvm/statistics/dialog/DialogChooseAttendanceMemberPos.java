/*
 * A popup offering two sources for adding attendance members: a project or the organization, plus
 * a cancel entry. The constructor inflates the binding, sets it as content, applies the popup
 * parameters and then wires the buttons. Each source button dismisses the popup and then, if a
 * listener was given, calls the matching OnItemClickListener method; cancel only dismisses.
 */
package com.dortario.mvvm.statistics.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.dortario.dialog.PopupWindowExpand;
import com.dortario.listener.TipsClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.DialogChooseAttendanceMemberBinding;

/**
 * 考勤成员选择
 */
public class DialogChooseAttendanceMemberPos extends PopupWindowExpand implements TipsClickListener {

    private Activity activity;
    private OnItemClickListener onItemClickListener;
    private DialogChooseAttendanceMemberBinding binding;

    public DialogChooseAttendanceMemberPos(Activity activity, OnItemClickListener onItemClickListener) {
        super(activity);
        this.activity = activity;
        this.onItemClickListener = onItemClickListener;
        setPopView();
    }

    private void setPopView() {
        // binding must be assigned before initListener, which dereferences it; passing no parent
        // means the root is inflated without layout parameters from a container.
        binding = DialogChooseAttendanceMemberBinding.inflate(LayoutInflater.from(activity), null, false);
        setContentView(binding.getRoot());
        setPopParameter();
        initListener();
    }

    @Override
    public void clickConfirm(int type) {

    }

    public void initListener() {
        binding.tvAddFromProject.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Dismissing comes first, so the popup closes even when no listener was given.
            dismiss();
            if (onItemClickListener != null) {
                onItemClickListener.onSelectFromProject();
            }
        });

        binding.tvAddFromOrganization.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
            if (onItemClickListener != null) {
                onItemClickListener.onSelectFromOrganization();
            }
        });

        binding.tvCancel.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
        });

    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    public interface OnItemClickListener {
        void onSelectFromProject();

        void onSelectFromOrganization();
    }

}
